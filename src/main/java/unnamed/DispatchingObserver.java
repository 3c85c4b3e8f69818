/*
 * Routes LiveData emissions to one of thirty handlers, each bound to a single owner object. Every
 * constructor stores its owner in target and fixes kind to a distinct value from 0 to 29.
 * onChanged switches on kind, casts target and value to the types that branch expects, and updates
 * views, LiveData fields or service state. Most branches render fragment UI and some feed view
 * models. Kinds 20 to 29 share one rule: they record whether an owner is active and, once it turns
 * active with work pending, run its catch-up call. Because of the casts, an instance must only
 * observe a LiveData whose values match its kind's branch.
 */
package unnamed;


import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.reflect.KProperty;
import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.all.ui.extra_views.TimePicker;
import telsanix.all.ui.secondary_screens.help_new.HelpStep;
import telsanix.taxi711.R;

/**
 * Observer shared by several owners; {@code kind} selects which owner's handler receives the value.
 */
public final class DispatchingObserver implements Observer {
    /**
     * Selects the branch in onChanged. It is set once by the constructor that matches target's
     * type. Value 29, and any value without its own case label, reaches the default branch, which
     * treats target as a FirmsServiceImpl.
     */
    public final int kind;
    /**
     * The owner whose state the chosen branch reads and writes. It is typed Object so one class
     * can serve every owner, and each case casts it back.
     */
    public final Object target;

    /**
     * LiveData calls this with each new value. Every branch returns right after its work, so no
     * case falls into the next. Several branches unbox or dereference value without a null check,
     * so those observers assume the source never emits null. Kinds 3, 10, 12 and 13 ignore a null
     * value instead.
     */
    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        // Shared defaults used by several branches. fragmentManager stays null unless case 14
        // finds an activity. nullText supplies null text where a formatter or time is missing.
        // flag is the constant false used as the other arm of several conditionals.
        FragmentManager fragmentManager = null;
        String nullText = null;
        boolean flag = false;
        switch (kind) {
            case 0:
                {
                    SingleLiveEvent target = (SingleLiveEvent) this.target;
                    // checkNotNullParameter throws a NullPointerException naming the parameter if
                    // target is null. The same guard opens most branches below.
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    // Relays the value to the SingleLiveEvent's own observers only while its
                    // dispatched flag is true. compareAndSet clears the flag in the same atomic
                    // step, so one emission is forwarded once. Example: with the flag true and two
                    // observers, both receive value and the flag becomes false. A second call with
                    // the flag still false forwards nothing.
                    if (target.dispatched.compareAndSet(true, false)) {
                        Iterator iterator = target.observers.iterator();
                        while (iterator.hasNext()) {
                            ((Observer) iterator.next()).onChanged(value);
                        }
                    }
                    return;
                }
            case 1:
                {
                    AddressFormFragment target = (AddressFormFragment) this.target;
                    FormResetEvent event = (FormResetEvent) value;
                    AddressFormFragment.Companion companion = AddressFormFragment.Companion;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    // Resets the address form. The input text is cleared in place when the field
                    // has an Editable, and the next button and step title lose their text.
                    Editable text = target.getBinding().input.getText();
                    if (text != null) {
                        text.clear();
                    }
                    Button button = target.getBinding().nextButton;
                    // getClass on event throws a NullPointerException when the emitted value is
                    // null. Apart from that, the event's contents are not read.
                    event.getClass();
                    button.setText(null);
                    target.getBinding().stepTitle.setText(null);
                    return;
                }
            case 2:
                {
                    MainViewModel target = (MainViewModel) this.target;
                    RequestResult result = (RequestResult) value;
                    target.getClass();
                    // Only a result whose code is -2 has any effect; other codes are ignored. The
                    // loading flag is posted first, then screen state is recomputed, then the
                    // first address is refreshed if needed. postValue delivers on a later
                    // main-thread pass, so updateScreenState can run before observers see the new
                    // flag.
                    if (result.code == -2) {
                        target.isAddressLoadingData().postValue(Boolean.TRUE);
                        target.updateScreenState();
                        target.updateFirstAddressIfNeed();
                    }
                    return;
                }
            case 3:
                {
                    SecondaryFeaturesViewModel target = (SecondaryFeaturesViewModel) this.target;
                    List list = (List) value;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    // A null list is ignored. Exactly one promo action is selected, its promocode
                    // is loaded by id, and then PromocodeEvent is emitted. Any other size,
                    // including an empty list, emits PromoActionsEvent instead. setValue notifies
                    // active observers at once, so the selection is published before the event.
                    if (list != null) {
                        if (list.size() != 1) {
                            target.eventBus.setValue(SecondaryFeatureEvent.PromoActionsEvent.INSTANCE);
                        } else {
                            target.selectionBus.setValue((PromoAction) list.get(0));
                            target.promoInfo.loadPromocode(((PromoAction) list.get(0)).getId());
                            target.eventBus.setValue(SecondaryFeatureEvent.PromocodeEvent.INSTANCE);
                        }
                    }
                    return;
                }
            case 4:
                {
                    MapFragment target = (MapFragment) this.target;
                    Boolean loading = (Boolean) value;
                    MapFragment.Companion companion = MapFragment.Companion;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    NestedScrollView nestedScroll = target.getBinding().nestedScroll;
                    Intrinsics.checkNotNullExpressionValue(nestedScroll, "binding.nestedScroll");
                    // loading is unboxed here, so a null emission would throw. The scroll content
                    // and the progress bar are set to opposite visibility: true hides the scroll
                    // view and shows the spinner.
                    AppUtilsKt.setVisible(nestedScroll, !loading);
                    ProgressBar progress = target.getBinding().progress;
                    Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
                    AppUtilsKt.setVisible(progress, loading);
                    return;
                }
            case 5:
                {
                    RouteFragment target = (RouteFragment) this.target;
                    List list = (List) value;
                    RouteFragment.Companion companion = RouteFragment.Companion;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    // The first element of the incoming list is dropped before display, so the
                    // comparison uses list.size() - 1. An emission is skipped when the list is
                    // empty, or when that count equals the size of the last rendered snapshot in
                    // editedPoints. Example: three points shown and a four-entry list arrives
                    // gives 3 == 3, so nothing changes. A five-entry list gives 3 != 4, and the
                    // route is rebuilt. A list of the same size with different contents is
                    // skipped.
                    if (target.editedPoints.size() != list.size() - 1 && !list.isEmpty()) {
                        // points is refilled from the full list, and its first entry is then
                        // removed, leaving only the entries after it.
                        target.points.clear();
                        target.points.addAll(list);
                        target.points.remove(0);
                        // With fewer than two remaining points the sheet is closed through
                        // dismissSheet(true), and editedPoints is left as it was.
                        if (target.points.size() < 2) {
                            target.dismissSheet(true);
                        } else {
                            RecyclerView.Adapter adapter = target.getBinding().list.getAdapter();
                            // The first render creates the layout manager and an adapter over the
                            // shared points list. Later renders keep the existing adapter and push
                            // a DiffUtil result to it, with move detection on.
                            if (adapter == null) {
                                RecyclerView recyclerView = target.getBinding().list;
                                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                                recyclerView.setAdapter(new PointsAdapter(target.points, target));
                            } else {
                                // The diff compares the previous snapshot in editedPoints with the
                                // new points. It must run before editedPoints is overwritten
                                // below, or old and new would be the same list.
                                DiffUtil.calculateDiff(target.new PointsDiffCallback(target.editedPoints, target.points), true).dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
                            }
                            // The add-point listener is replaced on every rebuild with a fresh
                            // ClickDispatcher bound to this fragment.
                            target.getBinding().addPoint.setOnClickListener(new ClickDispatcher(target));
                            MaterialButton addPoint = target.getBinding().addPoint;
                            Intrinsics.checkNotNullExpressionValue(addPoint, "binding.addPoint");
                            int size = target.points.size();
                            MainViewModel mainViewModel = target.mainViewModel;
                            // mainViewModel is a late-initialised property. Reading it before it
                            // is assigned throws UninitializedPropertyAccessException rather than
                            // a NullPointerException.
                            if (mainViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                                throw null;
                            }
                            // The add button shows only while the displayed count is below
                            // getMaxAddressesSize() - 1, which leaves room for the dropped first
                            // entry. Example: a maximum of 5 shows the button at 3 points and
                            // hides it at 4.
                            AppUtilsKt.setVisible(addPoint, size < mainViewModel.getMaxAddressesSize() - 1 ? true : flag);
                            // editedPoints now mirrors what the list shows, ready for the next
                            // size check and diff.
                            target.editedPoints.clear();
                            target.editedPoints.addAll(target.points);
                        }
                    }
                    return;
                }
            case 6:
                {
                    OrderInfoFragment target = (OrderInfoFragment) this.target;
                    Order order = (Order) value;
                    OrderInfoFragment.Companion companion = OrderInfoFragment.Companion;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    // Each menu row below follows one pattern. The row's subtitle and icon show
                    // only when the order has a value for that row, and the subtitle text is set
                    // to the value. getSubtitle and getFab can return null, so each is checked on
                    // its own. For the comment row, the test is a non-empty comment.
                    TextView subtitle = target.getBinding().commentForDriverMenuItem.getSubtitle();
                    if (subtitle != null) {
                        AppUtilsKt.setVisible(subtitle, order.getComment().length() > 0);
                    }
                    ImageView fab = target.getBinding().commentForDriverMenuItem.getFab();
                    if (fab != null) {
                        AppUtilsKt.setVisible(fab, order.getComment().length() > 0);
                    }
                    TextView subtitle2 = target.getBinding().commentForDriverMenuItem.getSubtitle();
                    if (subtitle2 != null) {
                        subtitle2.setText(order.getComment());
                    }
                    ImageView fab2 = target.getBinding().regulator.getFab();
                    if (fab2 != null) {
                        // The price regulator row counts as set for any additional price other
                        // than exactly 0.0. Its text passes String.valueOf of the double into the
                        // added_price format, so 50.0 gives "50.0".
                        AppUtilsKt.setVisible(fab2, !(order.getAdditionalPrice() == 0.0));
                    }
                    TextView subtitle3 = target.getBinding().regulator.getSubtitle();
                    if (subtitle3 != null) {
                        AppUtilsKt.setVisible(subtitle3, !(order.getAdditionalPrice() == 0.0));
                    }
                    TextView subtitle4 = target.getBinding().regulator.getSubtitle();
                    if (subtitle4 != null) {
                        subtitle4.setText(target.getString(R.string.added_price, String.valueOf(order.getAdditionalPrice())));
                    }
                    final LocalDateTime localDateTime = order.getTimeOfPreOrder();
                    TextView title = target.getBinding().preOrderMenuItem.getTitle();
                    if (title != null) {
                        // ResourceManager.Companion.instance is a late-initialised singleton.
                        // Reading it before setup throws UninitializedPropertyAccessException.
                        ResourceManager resourceManager = ResourceManager.Companion.instance;
                        if (resourceManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        title.setText(resourceManager.getString(R.string.current_orders_text_pre_order));
                    }
                    TextView subtitle5 = target.getBinding().preOrderMenuItem.getSubtitle();
                    if (subtitle5 != null) {
                        // The pre-order subtitle and icon appear only when the order has a
                        // pre-order time.
                        AppUtilsKt.setVisible(subtitle5, localDateTime != null);
                    }
                    TextView subtitle6 = target.getBinding().preOrderMenuItem.getSubtitle();
                    if (subtitle6 != null) {
                        // A pre-order on the current date shows only the time, such as "18:30". A
                        // pre-order on any other day puts the day of the month and the full month
                        // name before the time. A missing time sets null text.
                        subtitle6.setText(localDateTime != null ? AppUtilsKt.formatWithPattern(localDateTime, Intrinsics.areEqual(localDateTime.toLocalDate(), LocalDate.now()) ? "HH:mm" : "dd MMMM, HH:mm") : nullText);
                    }
                    ImageView fab3 = target.getBinding().preOrderMenuItem.getFab();
                    if (fab3 != null) {
                        AppUtilsKt.setVisible(fab3, localDateTime != null);
                    }
                    // Joins the order options, each turned into text by ExtraTitleMapper, with ",
                    // " between them. A limit of -1 means no truncation, so the "..." marker is
                    // never added. An order with no options gives an empty string, which hides the
                    // options subtitle and icon.
                    final String joined = CollectionsKt.joinToString(order.getOptions(), ", ", "", "", -1, "...", ExtraTitleMapper.INSTANCE);
                    ImageView fab4 = target.getBinding().optionsItem.getFab();
                    if (fab4 != null) {
                        AppUtilsKt.setVisible(fab4, joined.length() > 0);
                    }
                    TextView subtitle7 = target.getBinding().optionsItem.getSubtitle();
                    if (subtitle7 != null) {
                        AppUtilsKt.setVisible(subtitle7, joined.length() > 0);
                    }
                    TextView subtitle8 = target.getBinding().optionsItem.getSubtitle();
                    if (subtitle8 != null) {
                        subtitle8.setText(joined);
                    }
                    ImageView fab5 = target.getBinding().orderForFriendItem.getFab();
                    if (fab5 != null) {
                        // The order-for-friend row reads the name from the new-order service, not
                        // from the emitted order. A null or empty name hides the row's icon and
                        // subtitle.
                        String detailsText = target.getMainViewModel().getNewOrderService().getRidePersonName().getValue();
                        AppUtilsKt.setVisible(fab5, !(detailsText == null || detailsText.length() == 0));
                    }
                    TextView subtitle9 = target.getBinding().orderForFriendItem.getSubtitle();
                    if (subtitle9 != null) {
                        String detailsText2 = target.getMainViewModel().getNewOrderService().getRidePersonName().getValue();
                        AppUtilsKt.setVisible(subtitle9, !(detailsText2 == null || detailsText2.length() == 0));
                    }
                    TextView subtitle10 = target.getBinding().orderForFriendItem.getSubtitle();
                    if (subtitle10 != null) {
                        subtitle10.setText(target.getMainViewModel().getNewOrderService().getRidePersonName().getValue());
                    }
                    return;
                }
            case 7:
                {
                    PreOrderFragment target = (PreOrderFragment) this.target;
                    PreOrderState state = (PreOrderState) value;
                    PreOrderFragment.Companion companion = PreOrderFragment.Companion;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    // The confirm button's enabled state follows state.enabled on every emission.
                    // While the fragment is attached, its tint also switches between the disabled
                    // and primary-dark colours.
                    boolean enabled = state.enabled;
                    target.getBinding().button.setEnabled(enabled);
                    FragmentActivity activity = target.getActivity();
                    if (activity != null) {
                        if (!enabled) {
                            target.getBinding().button.setBackgroundTintList(ClientUtilsKt.getColorStateListCompat(activity, R.color.colorDisabled));
                        } else {
                            target.getBinding().button.setBackgroundTintList(ClientUtilsKt.getColorStateListCompat(activity, R.color.colorPrimaryDark));
                        }
                    }
                    // hasSelection makes the picker setup run once. The first state fixes the date
                    // range to the dates of minDateTime and maxDateTime and, if one is present,
                    // the initial time. Later emissions leave the pickers as the user set them.
                    if (!target.hasSelection) {
                        target.hasSelection = true;
                        target.getBinding().datePicker.setMinDate(state.minDateTime.toLocalDate());
                        target.getBinding().datePicker.setMaxDate(state.maxDateTime.toLocalDate());
                        LocalDateTime localDateTime = state.selectedDateTime;
                        // When a preselected time exists, the time picker is moved to it and the
                        // combined value is posted back. The date comes from the date picker's
                        // current selection, not from selectedDateTime, and the hour and minute
                        // come from the time picker. Seconds become zero, so a selected 14:45:30
                        // posts 14:45 on the picker's date.
                        if (localDateTime != null) {
                            final LocalTime time = localDateTime.toLocalTime();
                            TimePicker timePicker = target.getBinding().timePicker;
                            Intrinsics.checkNotNullExpressionValue(time, "time");
                            timePicker.setCurrentTime(time);
                            LocalDate selectedDate = target.getBinding().datePicker.getSelectedDate();
                            DateTimePickerViewModel viewModel = target.preOrderViewModel;
                            if (viewModel != null) {
                                viewModel.pickedDateTimeLiveData.postValue(LocalDateTime.of(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth(), target.getBinding().timePicker.getCurrentTime().getHour(), target.getBinding().timePicker.getCurrentTime().getMinute()));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("preOrderViewModel");
                                throw null;
                            }
                        }
                    }
                    return;
                }
            case 8:
                {
                    PreferencesFragment target = (PreferencesFragment) this.target;
                    OrderRatingState state = (OrderRatingState) value;
                    PreferencesFragment.Companion companion = PreferencesFragment.Companion;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    // The change listener is detached before setChecked, so applying the received
                    // value fires no change callback. SwitchListenerTask is then scheduled on
                    // MainBus after 400 ms, and its handle is stored in pendingJob.
                    target.getBinding().disableCallNotifications.setOnCheckedChangeListener(null);
                    // This enabled state depends on checked being non-null. The later
                    // setEnabled(!loading) in the same call overrides it.
                    target.getBinding().disableCallNotifications.setEnabled(state.checked != null ? true : flag);
                    Boolean rating = state.checked;
                    if (rating != null) {
                        boolean bool = rating.booleanValue();
                        target.getBinding().disableCallNotifications.setChecked(bool);
                        target.pendingJob = MainBus.instance.postDelayed(400L, new SwitchListenerTask(target));
                    }
                    boolean loading = state.loading;
                    // While loading, the content fades to 70% opacity, the progress card shows,
                    // and both controls are disabled.
                    target.getBinding().container.setAlpha(loading ? 0.7f : 1.0f);
                    CardViewProgress progress = target.getBinding().progress;
                    Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
                    AppUtilsKt.setVisible(progress, loading);
                    boolean enabled = !loading;
                    target.getBinding().changeLanguageButton.setEnabled(enabled);
                    target.getBinding().disableCallNotifications.setEnabled(enabled);
                    boolean connectionError = state.connectionError;
                    // The error swap runs only while the fragment is attached. The normal
                    // container and the error container get opposite visibility, and the retry
                    // listener is rebuilt with the current connectionError flag.
                    if (target.getActivity() != null) {
                        LinearLayout container = target.getBinding().container;
                        Intrinsics.checkNotNullExpressionValue(container, "binding.container");
                        AppUtilsKt.setVisible(container, !connectionError);
                        LinearLayout connectionErrorContainer = target.getBinding().connectionErrorContainer;
                        Intrinsics.checkNotNullExpressionValue(connectionErrorContainer, "binding.connectionErrorContainer");
                        AppUtilsKt.setVisible(connectionErrorContainer, connectionError);
                        target.getBinding().connectionRepeat.setOnClickListener(new RetryClickListener(target, connectionError));
                    }
                    return;
                }
            case 9:
                {
                    ProfileFragment target = (ProfileFragment) this.target;
                    Boolean v = (Boolean) value;
                    ProfileFragment.Companion companion = ProfileFragment.companion;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    // A null value throws here instead of being stored in hasInternet.
                    Intrinsics.checkNotNullExpressionValue(v, "it");
                    target.hasInternet = v;
                    return;
                }
            case 10:
                {
                    RideApproverViewModel target = (RideApproverViewModel) this.target;
                    InitializationApproveResult result = (InitializationApproveResult) value;
                    target.getClass();
                    // A null result is ignored, and approver is cleared only when a result
                    // arrives.
                    if (result != null) {
                        if (result.approved) {
                            target.mutableState.setValue(RideApproverViewModel.RideScreenState.ErrorState.INSTANCE);
                        } else {
                            // A Cancelled error rebuilds the screen state with buildState(true)
                            // and returns early, so approver is not cleared on that path. Any
                            // other error is published through mutableResult, and then approver is
                            // cleared.
                            if (Intrinsics.areEqual(result.errorType, ErrorType.Cancelled.INSTANCE)) {
                                target.mutableState.setValue(target.buildState(true));
                                return;
                            }
                            target.mutableResult.setValue(result.errorType);
                        }
                        target.approver.clear();
                    }
                    return;
                }
            case 11:
                {
                    HelpListViewModel target = (HelpListViewModel) this.target;
                    Map map = (Map) value;
                    target.getClass();
                    // Builds one section per map entry, in the map's iteration order. Each section
                    // gets the entry's key, its list, and a click handler bound to that entry. The
                    // result replaces both items and the itemsState value, and an empty map yields
                    // an empty list.
                    ArrayList<Section> list2 = new ArrayList<>(map.size());
                    Iterator iterator2 = map.entrySet().iterator();
                    while (iterator2.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator2.next();
                        list2.add(new NearestServicesAdapter((String) entry.getKey(), (List) entry.getValue(), new HelpSectionClickHandler(target, entry)));
                    }
                    target.items = list2;
                    target.itemsState.setValue(list2);
                    return;
                }
            case 12:
                {
                    PagerFragment target = (PagerFragment) this.target;
                    Boolean loading = (Boolean) value;
                    PagerFragment.Companion companion = PagerFragment.Companion;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    if (loading != null) {
                        // XOR with true negates the flag. While loading, the three list actions
                        // are disabled and the progress overlay is visible. A null value leaves
                        // all of them unchanged.
                        boolean loadingValue = loading.booleanValue() ^ true;
                        target.getBinding().clearListButton.setEnabled(loadingValue);
                        target.getBinding().floatingMenu.setEnabled(loadingValue);
                        target.getBinding().addToListButton.setEnabled(loadingValue);
                        FrameLayout progress = target.getBinding().pagerFragmentProgress;
                        Intrinsics.checkNotNullExpressionValue(progress, "binding.pagerFragmentProgress");
                        AppUtilsKt.setVisible(progress, loading.booleanValue());
                    }
                    return;
                }
            case 13:
                {
                    HelpViewModel target = (HelpViewModel) this.target;
                    List list = (List) value;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    if (list != null) {
                        // More than one help item routes to the list screen. Exactly one item is
                        // stored in selectedItem, paired with categoryId, and routes to the form.
                        // An empty list changes nothing. Navigation happens only on the first such
                        // emission, or when forceNavigate is set, which that navigation then
                        // resets. selectedItem still updates on every single-item emission.
                        if (list.size() > 1) {
                            if (!target.navigated || target.forceNavigate) {
                                target.screen.setValue(HelpStep.HELP_LIST);
                                target.navigated = true;
                                target.forceNavigate = false;
                            }
                        } else if (list.size() == 1) {
                            target.selectedItem.setValue(new kotlin.Pair<>(target.categoryId, list.get(0)));
                            if (!target.navigated || target.forceNavigate) {
                                target.screen.setValue(HelpStep.HELP_FORM);
                                target.navigated = true;
                                target.forceNavigate = false;
                            }
                        }
                    }
                    return;
                }
            case 14:
                {
                    OrderFragment target = (OrderFragment) this.target;
                    final OrderEvent event2 = (OrderEvent) value;
                    KProperty[] properties = OrderFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    // event2.type picks the action. Type 0 dials the phone number in the payload
                    // and type 1 posts SelectedLastRideEvent. Type 2 passes a colour id to select,
                    // type 3 triggers the activity's back handling, and type 4 opens the rating
                    // sheet. Any other type does nothing. Each payload cast assumes the event
                    // carries the matching object for its type.
                    int type = event2.type;
                    if (type != 0) {
                        if (type != 1) {
                            if (type != 2) {
                                if (type != 3) {
                                    if (type == 4) {
                                        FragmentActivity activity = target.getActivity();
                                        // The rating sheet opens only if no fragment tagged
                                        // OrderRatingFragment is already shown. showSheet below
                                        // uses the same tag, so repeated events do not stack
                                        // sheets.
                                        if (!AppUtilsKt.orFalse(activity == null ? null : Boolean.valueOf(FragmentUtils.isFragmentShown(activity, "OrderRatingFragment")))) {
                                            final Order order2 = (Order) event2.payload;
                                            FragmentActivity activity2 = target.getActivity();
                                            if (activity2 != null) {
                                                fragmentManager = activity2.getSupportFragmentManager();
                                            }
                                            // Without an activity, fragmentManager stays null and
                                            // nothing is shown. The isDestroyed check keeps a
                                            // sheet from being added to a destroyed manager.
                                            if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                                                RateMyRideFragment.Companion companion = RateMyRideFragment.Companion;
                                                FragmentActivity host = target.requireActivity();
                                                companion.getClass();
                                                Intrinsics.checkNotNullParameter(order2, "o");
                                                BaseFragment fragment = new RateMyRideFragment();
                                                // The order is stored through putArgument on the
                                                // host activity under
                                                // "OrderRatingFragment::orderData". The new sheet
                                                // then goes into general_view_fragment_container.
                                                AppUtilsKt.putArgument(host, "OrderRatingFragment::orderData", order2);
                                                fragment.showSheet(fragmentManager, R.id.general_view_fragment_container, "OrderRatingFragment");
                                            }
                                        }
                                    }
                                } else {
                                    ComponentActivity activity3 = target.getActivity();
                                    if (activity3 != null) {
                                        // Type 3 reaches the activity's back handling, and only
                                        // while the fragment is attached.
                                        activity3.onBackPressed();
                                    }
                                }
                            } else {
                                // The type 2 payload is unboxed as an Integer, so a payload of any
                                // other type throws.
                                final int colorId = ((Integer) event2.payload).intValue();
                                SecondaryFeaturesViewModel viewModel2 = target.secondaryFeaturesViewModel;
                                if (viewModel2 != null) {
                                    viewModel2.select(1, colorId);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("secondaryFeaturesViewModel");
                                    throw null;
                                }
                            }
                        } else {
                            SecondaryFeaturesViewModel viewModel3 = target.secondaryFeaturesViewModel;
                            if (viewModel3 != null) {
                                // postValue, so the event reaches observers on a later main-thread
                                // pass rather than during this call.
                                viewModel3.eventBus.postValue(SecondaryFeatureEvent.SelectedLastRideEvent.INSTANCE);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("secondaryFeaturesViewModel");
                                throw null;
                            }
                        }
                    } else {
                        final String phone = (String) event2.payload;
                        // An empty phone string does nothing. Otherwise ACTION_DIAL opens the
                        // dialer with the "tel:" number filled in, without placing the call.
                        if (phone.length() > 0 ? true : flag) {
                            target.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(Intrinsics.stringPlus("tel:", phone))));
                        }
                    }
                    return;
                }
            case 15:
                {
                    NewsFragment target = (NewsFragment) this.target;
                    Boolean event3 = (Boolean) value;
                    NewsFragment.Companion companion = NewsFragment.Companion;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    ProgressBar progress = target.getBinding().progress;
                    Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
                    // A null value throws here before the progress bar is touched.
                    Intrinsics.checkNotNullExpressionValue(event3, "it");
                    AppUtilsKt.setVisible(progress, event3.booleanValue());
                    // The toolbar switches to the loading title when loading starts. A false value
                    // only hides the progress bar and leaves the title as it was.
                    if (event3.booleanValue()) {
                        target.getBinding().toolbar.setTitle(ResourceManager.Companion.instance.getString(R.string.loading));
                    }
                    return;
                }
            case 16:
                {
                    FragmentActivity target = (FragmentActivity) this.target;
                    ErrorType error = (ErrorType) value;
                    Intrinsics.checkNotNullParameter(target, "$act");
                    // Only NoConnection and Unknown produce a message; every other ErrorType is
                    // ignored. Duration 0 is Toast.LENGTH_SHORT.
                    if (Intrinsics.areEqual(error, ErrorType.NoConnection.INSTANCE)) {
                        ResourceManager resourceManager = ResourceManager.Companion.instance;
                        if (resourceManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        Toast.makeText(target, resourceManager.getString(R.string.error_no_internet_connection), 0).show();
                    } else if (Intrinsics.areEqual(error, ErrorType.Unknown.INSTANCE)) {
                        ResourceManager resourceManager = ResourceManager.Companion.instance;
                        if (resourceManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        Toast.makeText(target, resourceManager.getString(R.string.error_got_unexpected_error), 0).show();
                    }
                    return;
                }
            case 17:
                {
                    NewsListFragment target = (NewsListFragment) this.target;
                    List list3 = (List) value;
                    NewsListFragment.Companion companion = NewsListFragment.Companion;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    TextView emptyView = target.getBinding2().newsIsEmpty;
                    Intrinsics.checkNotNullExpressionValue(emptyView, "binding.newsIsEmpty");
                    // Every emission installs a new layout manager and a new adapter over the
                    // received list. The empty-state text shows only for an empty list, and a null
                    // list would throw at isEmpty.
                    AppUtilsKt.setVisible(emptyView, list3.isEmpty());
                    target.getBinding2().list.setLayoutManager(new LinearLayoutManager(target.getActivity()));
                    target.getBinding2().list.setAdapter(new NewsAdapter(list3, target));
                    return;
                }
            case 18:
                {
                    ProfileFragment2 target = (ProfileFragment2) this.target;
                    Account account = (Account) value;
                    ProfileFragment2.Companion companion = ProfileFragment2.Companion;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    TextView nameView = target.getBinding().userProfileTelephoneText;
                    MainViewModel mainViewModel = target.mainViewModel;
                    if (mainViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                    // The phone number is formatted through the view model's PhoneNumberResult.
                    // Without one, the phone field gets null text.
                    PhoneNumberResult formatter = mainViewModel.getUserPhone();
                    nameView.setText(formatter != null ? formatter.format(account.phone) : nullText);
                    // The name and email are shown unless they are empty or equal to the literal
                    // string "null". In those cases placeholder strings appear instead.
                    target.getBinding().userProfileNameText.setText(!Intrinsics.areEqual(account.name, "null") && (account.name.length() > 0 ? 1 : 0) != 0 ? account.name : target.getString(R.string.user_profile_name_is_not_defined));
                    target.getBinding().userProfileEmailText.setText(!Intrinsics.areEqual(account.email, "null") && (account.email.length() > 0 ? 1 : 0) != 0 ? account.email : target.getString(R.string.user_profile_email_is_not_defined));
                    // The add/change labels test emptiness only. A value of "null" therefore shows
                    // the change label while the field above shows the placeholder.
                    target.getBinding().userProfileEditName.setText(target.getString((account.name.length() == 0 ? 1 : 0) != 0 ? R.string.user_profile_add_name : R.string.user_profile_change_name));
                    target.getBinding().userProfileEditEmail.setText(target.getString((account.email.length() == 0 ? true : flag) ? R.string.user_profile_add_email : R.string.user_profile_change_email));
                    return;
                }
            case 19:
                // Kind 19 is handled by a static method of ConnectionStateHandler, which receives
                // the owner and the value.
                ConnectionStateHandler.onActiveChanged((ConnectionStateHandler) this.target, (Boolean) value);
                return;
            case 20:
                {
                    PaymentsServiceImpl target = (PaymentsServiceImpl) this.target;
                    Boolean v2 = (Boolean) value;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullExpressionValue(v2, "it");
                    // Kinds 20 to 28 share this rule. active records the latest value, and a
                    // change to true while pending is set runs sync at once. A false value only
                    // records inactivity. This branch does not reset pending.
                    target.active = v2;
                    if (v2 && target.pending) {
                        target.sync();
                        return;
                    }
                    return;
                }
            case 21:
                {
                    ViewModelBoolObserverB target = (ViewModelBoolObserverB) this.target;
                    Boolean v3 = (Boolean) value;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullExpressionValue(v3, "it");
                    target.active = v3;
                    if (v3 && target.pending) {
                        target.sync();
                        return;
                    }
                    return;
                }
            case 22:
                {
                    BonusesServiceImpl target = (BonusesServiceImpl) this.target;
                    Boolean v4 = (Boolean) value;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullExpressionValue(v4, "it");
                    target.active = v4;
                    if (v4 && target.pending) {
                        target.sync();
                        return;
                    }
                    return;
                }
            case 23:
                {
                    PhoneNumberServiceImpl target = (PhoneNumberServiceImpl) this.target;
                    Boolean v5 = (Boolean) value;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullExpressionValue(v5, "it");
                    target.active = v5;
                    if (v5 && target.pending) {
                        target.sync();
                        return;
                    }
                    return;
                }
            case 24:
                {
                    AbstractChatService target = (AbstractChatService) this.target;
                    Boolean v6 = (Boolean) value;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullExpressionValue(v6, "it");
                    target.active = v6;
                    if (v6 && target.pending) {
                        // Here pending is cleared before sync. A later reactivation therefore
                        // syncs again only if pending has been set anew.
                        target.pending = false;
                        target.sync();
                        return;
                    }
                    return;
                }
            case 25:
                {
                    CurrentOrdersSource target = (CurrentOrdersSource) this.target;
                    Boolean v7 = (Boolean) value;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullExpressionValue(v7, "it");
                    target.active = v7;
                    if (v7 && target.pending) {
                        target.sync();
                        return;
                    }
                    return;
                }
            case 26:
                {
                    DriverListServiceImpl target = (DriverListServiceImpl) this.target;
                    Boolean v8 = (Boolean) value;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullExpressionValue(v8, "it");
                    target.active = v8;
                    if (v8 && target.pending) {
                        target.sync();
                        return;
                    }
                    return;
                }
            case 27:
                {
                    QueuedRequestService target = (QueuedRequestService) this.target;
                    Boolean v9 = (Boolean) value;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullExpressionValue(v9, "it");
                    target.active = v9;
                    if (v9 && target.pending) {
                        target.sync();
                        return;
                    }
                    return;
                }
            case 28:
                {
                    SettingsServiceImpl target = (SettingsServiceImpl) this.target;
                    Boolean v10 = (Boolean) value;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullExpressionValue(v10, "it");
                    target.active = v10;
                    if (v10 && target.pending) {
                        target.sync();
                        return;
                    }
                    return;
                }
            default:
                {
                    FirmsServiceImpl target = (FirmsServiceImpl) this.target;
                    Boolean v11 = (Boolean) value;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullExpressionValue(v11, "it");
                    target.active = v11;
                    if (v11 && target.pending) {
                        // The default branch is reached by kind 29 from the FirmsServiceImpl
                        // constructor. It follows the same activation rule, but its catch-up call
                        // is setFirmsCountToSettings.
                        target.setFirmsCountToSettings();
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Each constructor pairs one owner type with its own kind, so the branch chosen in onChanged
     * matches the cast applied to target. Each kind from 0 to 29 is used by exactly one
     * constructor.
     */
    public DispatchingObserver(PreferencesFragment target) {
        this.kind = 8;
        this.target = target;
    }

    /**
     * Kind 29 has no case label of its own and lands in the default branch.
     */
    public DispatchingObserver(FirmsServiceImpl target) {
        this.kind = 29;
        this.target = target;
    }

    public DispatchingObserver(NewsListFragment target) {
        this.kind = 17;
        this.target = target;
    }

    public DispatchingObserver(MainViewModel target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * Kind 0 makes this observer a relay that passes values on to the SingleLiveEvent's registered
     * observers.
     */
    public DispatchingObserver(SingleLiveEvent target) {
        this.kind = 0;
        this.target = target;
    }

    public DispatchingObserver(CurrentOrdersSource target) {
        this.kind = 25;
        this.target = target;
    }

    public DispatchingObserver(ProfileFragment target) {
        this.kind = 9;
        this.target = target;
    }

    public DispatchingObserver(QueuedRequestService target) {
        this.kind = 27;
        this.target = target;
    }

    public DispatchingObserver(FragmentActivity target) {
        this.kind = 16;
        this.target = target;
    }

    public DispatchingObserver(PhoneNumberServiceImpl target) {
        this.kind = 23;
        this.target = target;
    }

    public DispatchingObserver(ConnectionStateHandler target) {
        this.kind = 19;
        this.target = target;
    }

    public DispatchingObserver(AbstractChatService target) {
        this.kind = 24;
        this.target = target;
    }

    public DispatchingObserver(RideApproverViewModel target) {
        this.kind = 10;
        this.target = target;
    }

    public DispatchingObserver(BonusesServiceImpl target) {
        this.kind = 22;
        this.target = target;
    }

    public DispatchingObserver(PagerFragment target) {
        this.kind = 12;
        this.target = target;
    }

    public DispatchingObserver(SettingsServiceImpl target) {
        this.kind = 28;
        this.target = target;
    }

    public DispatchingObserver(SecondaryFeaturesViewModel target) {
        this.kind = 3;
        this.target = target;
    }

    public DispatchingObserver(OrderInfoFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public DispatchingObserver(ProfileFragment2 target) {
        this.kind = 18;
        this.target = target;
    }

    public DispatchingObserver(PreOrderFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public DispatchingObserver(AddressFormFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public DispatchingObserver(OrderFragment target) {
        this.kind = 14;
        this.target = target;
    }

    public DispatchingObserver(RouteFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public DispatchingObserver(PaymentsServiceImpl target) {
        this.kind = 20;
        this.target = target;
    }

    public DispatchingObserver(ViewModelBoolObserverB target) {
        this.kind = 21;
        this.target = target;
    }

    public DispatchingObserver(DriverListServiceImpl target) {
        this.kind = 26;
        this.target = target;
    }

    public DispatchingObserver(HelpListViewModel target) {
        this.kind = 11;
        this.target = target;
    }

    public DispatchingObserver(MapFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public DispatchingObserver(NewsFragment target) {
        this.kind = 15;
        this.target = target;
    }

    public DispatchingObserver(HelpViewModel target) {
        this.kind = 13;
        this.target = target;
    }
}
