/*
 * One LiveData observer class serves several fragments. The chosen constructor fixes kind and
 * stores the fragment and an extra argument. onChanged switches on kind and casts the fragment,
 * the argument and the incoming value to the types that case expects. Case 0 wires the bonuses
 * menu clicks and re-subscribes a balance observer. Case 1 fills the tariff pager and its dot
 * indicator. Case 2 shows a location flag on a switch and an icon tint. Case 3 rebuilds the driver
 * list, and kind 4 opens a driver management sheet in detail or list mode.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Iterator;
import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher;
import telsanix.taxi711.R;

public final class FragmentEventListener implements Observer {
    /**
     * Set only by the constructors, to a value from 0 to 4; kind 4 is handled by the default
     * branch.
     */
    public final int kind;
    /**
     * The fragment this observer acts for; its concrete type depends on kind, and a mismatch fails
     * at the cast in onChanged.
     */
    public final Object owner;
    /**
     * A FragmentActivity for every kind except 3, where it is the touch listener to put on the
     * driver list.
     */
    public final Object arg;
    /**
     * Used only by kind 0: the bonuses observer currently registered, kept so the next menu value
     * can remove it first.
     */
    private BalanceObserver balanceObserver;

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object mOwner = this.owner;
        Object act = this.arg;
        switch (kind) {
            case 0: {
                BonusesMenuFragment this_ = (BonusesMenuFragment) mOwner;
                FragmentActivity act_ = (FragmentActivity) act;
                BonusesMenuData it = (BonusesMenuData) value;
                BonusesMenuFragment.Companion companion = BonusesMenuFragment.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(act_, "$act");

                // Every new menu value replaces all four click listeners, so they always capture
                // the latest data.
                this_.getBinding().getRoot().setOnClickListener(new CloseClickListener(this_));

                this_.getBinding().currentInfo.setOnClickListener(new BonusesClickListener(act_, this_));
                this_.getBinding().bonusTransfer.setOnClickListener(new BonusTransferClickListener(act_, it, this_));
                // The history row opens the bonus history (PersonalEvent).
                this_.getBinding().bonusHistory.setOnClickListener(new ClickDispatcher(this_));
                MainViewModel mainViewModel = this_.mainViewModel;
                // Kotlin lateinit check: if mainViewModel is unset, this throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (mainViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                // Without this removal, each menu value would add one more observer on the bonuses
                // data, and all of them would react to balance changes.
                if (this.balanceObserver != null) {
                    mainViewModel.getBonusesData().removeObserver(this.balanceObserver);
                }
                // The new observer captures this menu value, so balance updates are handled
                // against the latest menu data.
                this.balanceObserver = new BalanceObserver(this_, it, act_);
                // Tying it to the view lifecycle owner stops delivery once the fragment's view is
                // destroyed.
                mainViewModel.getBonusesData().observe(this_.getViewLifecycleOwner(), this.balanceObserver);
                break;
            }
            case 1: {
                TariffInfoFragment this_ = (TariffInfoFragment) mOwner;
                Activity act_ = (FragmentActivity) act;
                List<CarClass> it = (List<CarClass>) value;
                TariffInfoFragment.Companion companion = TariffInfoFragment.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(act_, "$act");
                // A null or empty car class list leaves the pager and the indicator untouched.
                if (!(it == null || it.isEmpty())) {
                    ViewPager viewPager = this_.getBinding().viewPager;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    CallbackAction closeListener = new CallbackAction(this_);
                    viewPager.setAdapter(new TariffPagerAdapter(this_, it, closeListener));
                    this_.getBinding().viewPager.setPageMargin(ClientUtilsKt.dpToPx(12));
                    // The argument holds a car class id, not a page index; the loop below maps the
                    // id to a position in the list.
                    Integer checkedPosition = (Integer) AppUtilsKt.getArgumentOrNull(this_, "ExpandedTariffBottomSheetViewPagerDialog|checked_position");
                    if (checkedPosition != null) {
                        int rawPosition = checkedPosition.intValue();
                        // The loop finds the first car class with that id: for ids [5, 7, 9] and
                        // argument 7, position ends at 1, and no match sets it to -1.
                        Iterator<CarClass> it2 = it.iterator();
                        int position = 0;
                        while (true) {
                            if (it2.hasNext()) {
                                int carClassId = it2.next().getCarId();
                                if (carClassId == rawPosition) {
                                    break;
                                }
                                position++;
                            } else {
                                position = -1;
                                break;
                            }
                        }
                        // ViewPager clamps a negative item to 0, so an unmatched id scrolls to the
                        // first page.
                        this_.getBinding().viewPager.setCurrentItem(position, true);
                    }
                    ViewPager viewPager2 = this_.getBinding().viewPager;
                    Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
                    TariffSheetCallback pageChangeListener = new TariffSheetCallback(this_);
                    viewPager2.setOnPageChangeListener(new PageChangeListener(pageChangeListener));
                    this_.setOnHidden(new TariffCallback(this_));
                    // The indicator always gets an odd dot count: 4 classes give 5 visible dots,
                    // and 3 classes stay at 3.
                    int visibleDotcount = it.size();
                    if (visibleDotcount % 2 == 0) {
                        visibleDotcount++;
                    }
                    this_.getBinding().pagerIndicator.setVisibleDotCount(visibleDotcount);
                    this_.getBinding().pagerIndicator.attachToPager(this_.getBinding().viewPager, new ViewPagerAttacher());
                    LinearLayout relativeLayout = this_.getBinding().layout;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                    // Height is six sevenths of the screen height, with integer division done
                    // first: 2340 px gives 334 * 6 = 2004 px.
                    AppUtilsKt.setSize(relativeLayout, -1, (act_.getResources().getDisplayMetrics().heightPixels / 7) * 6);
                }
                break;
            }
            case 2: {
                OrderViewFragment mOwner_ = (OrderViewFragment) mOwner;
                FragmentActivity act_mOwner_ = (FragmentActivity) act;
                Boolean it = (Boolean) value;
                OrderViewFragment.Companion companion = OrderViewFragment.Companion;
                Intrinsics.checkNotNullParameter(mOwner_, "this$0");
                Intrinsics.checkNotNullParameter(act_mOwner_, "$act");
                // A null Boolean fails here, before the switch is changed.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                mOwner_.getBinding().showLocationSwitch.setChecked(it);
                // The icon is tinted blue when the flag is true and in the dark background color
                // when it is false.
                TextViewCompat.setCompoundDrawableTintList(mOwner_.getBinding().showLocationTextView, ClientUtilsKt.getColorStateListCompat(act_mOwner_, it.booleanValue() ? R.color.colorBlue : R.color.colorDarkBackground));
                break;
            }
            case 3: {
                PagerFragment this_ = (PagerFragment) mOwner;
                View.OnTouchListener touchListener_ = (View.OnTouchListener) act;
                List it0 = (List) value;
                PagerFragment.Companion companion = PagerFragment.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(touchListener_, "$touchListener");
                // The touch listener is attached only for three or more items; with fewer, any
                // earlier listener is cleared.
                if (it0.size() >= 3) {
                    this_.getBinding().pagerFragmentList.setOnTouchListener(touchListener_);
                } else {
                    this_.getBinding().pagerFragmentList.setOnTouchListener(null);
                }
                TextView textView = this_.getBinding().pagerFragmentEmptyList;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.pagerFragmentEmptyList");
                // The empty-list text is visible exactly when the list has no items.
                AppUtilsKt.setVisible(textView, it0.isEmpty());
                RecyclerView recyclerView = this_.getBinding().pagerFragmentList;
                FragmentActivity activity = this_.getActivity();
                // A new layout manager and adapter are set on every change, so the list is rebuilt
                // from the whole new value.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                RecyclerView recyclerView2 = this_.getBinding().pagerFragmentList;
                DriverClickListener driverClickListener = new DriverClickListener(this_);
                recyclerView2.setAdapter(new DriverCardAdapter(it0, driverClickListener));
                break;
            }
            default: {
                PagerFragment this_ = (PagerFragment) mOwner;
                FragmentActivity act_t = (FragmentActivity) act;
                DriverManagementViewModel.ViewState it = (DriverManagementViewModel.ViewState) value;
                PagerFragment.Companion companion = PagerFragment.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(act_t, "$act");
                // Only DetailMode and ListMode open a sheet; any other view state leaves the
                // screen as it is.
                if (it instanceof DriverManagementViewModel.ViewState.DetailMode) {
                    DriverManagementFragment.Companion companion2 = DriverManagementFragment.companion;
                    DriverManagementViewModel driverManagementViewModel = this_.viewModel;
                    if (driverManagementViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    DriverManagementViewModel.ViewState.DetailMode mode = DriverManagementViewModel.ViewState.DetailMode.INSTANCE;
                    companion2.getClass();
                    // A fresh sheet gets the pager's view model and the mode before it is shown in
                    // the general container under this tag.
                    DriverManagementFragment instance = new DriverManagementFragment();
                    instance.viewModel = driverManagementViewModel;
                    instance.viewState = mode;
                    FragmentManager fragmentManager = act_t.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "act.supportFragmentManager");
                    instance.showSheet(fragmentManager, R.id.general_view_fragment_container, "DriverManagementAdToListDialog");
                } else if (it instanceof DriverManagementViewModel.ViewState.ListMode) {
                    DriverManagementFragment.Companion companion2 = DriverManagementFragment.companion;
                    DriverManagementViewModel driverManagementViewModel = this_.viewModel;
                    if (driverManagementViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    DriverManagementViewModel.ViewState.ListMode mode = DriverManagementViewModel.ViewState.ListMode.INSTANCE;
                    companion2.getClass();
                    DriverManagementFragment instance = new DriverManagementFragment();
                    instance.viewModel = driverManagementViewModel;
                    instance.viewState = mode;
                    FragmentManager fragmentManager = act_t.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "act.supportFragmentManager");
                    instance.showSheet(fragmentManager, R.id.general_view_fragment_container, "DriverManagementAdToListDialog");
                }
                break;
            }
        }
	}

    public FragmentEventListener(BonusesMenuFragment owner, FragmentActivity arg) {
        this.kind = 0;
        this.owner = owner;
        this.arg = arg;
    }

    public FragmentEventListener(TariffInfoFragment owner, FragmentActivity arg) {
        this.kind = 1;
        this.owner = owner;
        this.arg = arg;
    }

    public FragmentEventListener(OrderViewFragment owner, FragmentActivity arg) {
        this.kind = 2;
        this.owner = owner;
        this.arg = arg;
    }

    /**
     * The two PagerFragment constructors differ only in argument type: a touch listener selects
     * kind 3, and an activity selects kind 4.
     */
    public FragmentEventListener(PagerFragment owner, View.OnTouchListener arg) {
        this.kind = 3;
        this.owner = owner;
        this.arg = arg;
    }

    public FragmentEventListener(PagerFragment owner, FragmentActivity arg) {
        this.kind = 4;
        this.owner = owner;
        this.arg = arg;
    }
}
