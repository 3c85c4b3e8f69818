/*
 * Drives the bonuses menu, whose four text entries come from a lazily built view binding.
 * onViewCreated pulls the factory, settings and repository from the app component, registers with
 * TextSizeChanger, and obtains a fragment-scoped BonusesMenuViewModel through that factory. It
 * also obtains activity-scoped SecondaryFeaturesViewModel and MainViewModel. It then shows the
 * replenishment entry only when the settings header is non-empty, attaches a click handler and
 * observes bonuses. applyTextSizes resizes all four entries whenever the changer reports new
 * sizes.
 */
package unnamed;

import kotlin.reflect.KProperty;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

import java.util.Map;

public final class BonusesMenuFragment extends BaseFragment implements TextSizeAware {

    /**
     * Assigned in onViewCreated from the component; it must be set before BonusesMenuViewModel is
     * resolved, which happens later in the same method.
     */
    public androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;

    public final BindingDelegate binding$delegate;

    public SettingsService settingsService;

    /**
     * Filled from the component's rideRepositoryProvider in onViewCreated.
     */
    public NewOrderService menuAdapter;
    public BonusesViewModel bonusesMenuViewModel;
    public SecondaryFeaturesViewModel secondaryFeaturesViewModel;
    public MainViewModel mainViewModel;

    public static final KProperty[] delegatedProperties;

    public static final Companion Companion;

    public BonusesMenuFragment() {
        super();
        // Checks only that the argument is non-null. It reads the views from the enclosing
        // fragment's getContentView and looks up bonus_history, bonus_replenishment,
        // bonus_transfer and current_info in that order. The root is cast to LinearLayout.
        final class BindingFactory extends Lambda implements Function1 {

            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((BonusesMenuFragment) o, "it");
                View contentView = BonusesMenuFragment.this.getContentView();
                int id = telsanix.taxi711.R.id.bonus_history;
                TextViewRichDrawable history = (TextViewRichDrawable) ViewBindings.findChildViewById(contentView, telsanix.taxi711.R.id.bonus_history);
                if (history != null) {
                    id = telsanix.taxi711.R.id.bonus_replenishment;
                    TextViewRichDrawable replenishment = (TextViewRichDrawable) ViewBindings.findChildViewById(contentView, telsanix.taxi711.R.id.bonus_replenishment);
                    if (replenishment != null) {
                        id = telsanix.taxi711.R.id.bonus_transfer;
                        TextViewRichDrawable transfer = (TextViewRichDrawable) ViewBindings.findChildViewById(contentView, telsanix.taxi711.R.id.bonus_transfer);
                        if (transfer != null) {
                            id = telsanix.taxi711.R.id.current_info;
                            TextViewRichDrawable info = (TextViewRichDrawable) ViewBindings.findChildViewById(contentView, telsanix.taxi711.R.id.current_info);
                            if (info != null) {
                                return new BonusesMenuLayoutBinding((LinearLayout) contentView, history, replenishment, transfer, info);
                            }
                        }
                    }
                }
                // id still names the first view that was not found, for example
                // R.id.bonus_transfer when the first two lookups succeeded.
                String resourceName = contentView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingFactory() {
                super(1);
            }
        }
        // The delegate is created in the constructor, but the binding itself is built only when
        // getBinding first reads it.
        this.binding$delegate = ViewUtils.fragmentViewBinding(this, new BindingFactory());
    }

    public final BonusesMenuLayoutBinding getBinding() {
        return (BonusesMenuLayoutBinding) binding$delegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void onTextSizesChanged(Map<TextSize, Float> sizes) {
        Intrinsics.checkNotNullParameter(sizes, "sizes");

        TextView textLarge = getBinding().currentInfo;
        TextSize size = TextSize.L;
        textLarge.setTextSize(AppUtilsKt.floatOrZero(sizes.get(size)));

        textLarge = getBinding().bonusHistory;
        textLarge.setTextSize(AppUtilsKt.floatOrZero(sizes.get(size)));

        textLarge = getBinding().bonusReplenishment;
        textLarge.setTextSize(AppUtilsKt.floatOrZero(sizes.get(size)));

        textLarge = getBinding().bonusTransfer;
        textLarge.setTextSize(AppUtilsKt.floatOrZero(sizes.get(size)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Dependencies are injected before the activity check, so the fields are filled even when
        // the method returns early. The cast fails if the holder returns a different component
        // type.
        AppComponent2.ActivityComponentImpl component = (AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent();
        this.viewModelFactory = component.cityInfoViewModelFactoryProvider.get();
        this.settingsService = component.appComponent.settingsServiceProvider.get();
        this.menuAdapter = component.orderManagerProvider.get();

        FragmentActivity hm = this.getActivity();
        // Without an activity, no view models are fetched and no listeners are attached.
        if (hm == null) {
            return;
        }

        TextSizeChanger textSizeChanger = TextSizeChanger.Companion.instance;
        // TextSizeChanger must have been initialized before this fragment's view is created.
        // Passing this as the callback routes later size changes to applyTextSizes.
        if (textSizeChanger == null) {
            throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
        }
        textSizeChanger.setCallback(this);

        androidx.lifecycle.ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }

        // Inlined ViewModelProvider(this, factory).get(...) using the default key.
        ViewModelStore store = this.getViewModelStore();
        String canonicalName = BonusesViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<BonusesViewModel> cls = BonusesViewModel.class;
        // Using the same prefix-plus-canonical-name key as ViewModelProvider.get means a
        // re-created view gets the instance already in the store.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);

        // The instance stored under the key is reused; otherwise the factory creates it and the store
        // keeps it.
        ViewModel viewModel = new androidx.lifecycle.ViewModelProvider(store, factory).get(key, BonusesViewModel.class);

        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, factory)[BonusesMenuViewModel::class.java]");
        this.bonusesMenuViewModel = (BonusesViewModel) viewModel;

        // Activity-scoped, so this is the same SecondaryFeaturesViewModel instance that
        // NewsFragment obtains.
        ViewModel secondaryViewModel = new androidx.lifecycle.ViewModelProvider(hm).get(SecondaryFeaturesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(secondaryViewModel, "ViewModelProvider(act)[SecondaryFeaturesViewModel::class.java]");
        this.secondaryFeaturesViewModel = (SecondaryFeaturesViewModel) secondaryViewModel;

        ViewModel mainViewModel = new androidx.lifecycle.ViewModelProvider(hm).get(MainViewModel.class);
        Intrinsics.checkNotNullExpressionValue(mainViewModel, "ViewModelProvider(act)[MainViewModel::class.java]");
        this.mainViewModel = (MainViewModel) mainViewModel;

        TextViewRichDrawable textViewRD = getBinding().bonusReplenishment;
        Intrinsics.checkNotNullExpressionValue(textViewRD, "binding.bonusReplenishment");

        SettingsService service = this.settingsService;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsService");
            throw null;
        }

        // Reads the header's current value once: a value of length 0 hides replenishment, any
        // other length shows it. Later header changes do not update visibility here.
        AppUtilsKt.setVisible(textViewRD, ((CharSequence) service.getQiwiPaymentUrl().getValue()).length() > 0);

        getBinding().bonusReplenishment.setOnClickListener(new BonusesClickListener(this, hm));

        BonusesViewModel bonusesViewModel = this.bonusesMenuViewModel;
        if (bonusesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bonusesMenuViewModel");
            throw null;
        }

        // Bound to the view lifecycle owner, so the observer goes away with the view.
        bonusesViewModel.bonuses.observe(this.getViewLifecycleOwner(), new FragmentEventListener(this, hm));
    }

    @Override
    public int getContentLayoutId() {
        return telsanix.taxi711.R.layout.bonuses_menu_layout;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        // Builds the companion and the single "binding" property reference that getBinding passes
        // to the delegate.
        BonusesMenuFragment.Companion companion = new BonusesMenuFragment.Companion((DefaultConstructorMarker) null);
        Companion = companion;
        KProperty[] properties = new KProperty[1];

        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BonusesMenuFragment.class), "binding", "getBinding()Luptaxi/all/databinding/BonusesMenuLayoutBinding;");
        properties[0] = property;
        delegatedProperties = properties;
    }
}
