/*
 * Fragment screen for the promocode feature that shows the promocode and description cards and
 * binds them to a shared view model. i0 takes the view model factory and analytics tracker from
 * the activity's component and inflates the layout. u0 then fetches the view model, styles the
 * cards, subscribes to three observables and shows a one-time tutorial popup on the edit icon. i0
 * must run before u0, because u0 needs the factory that i0 sets. The binding is resolved through
 * bindingDelegate using BindingFactory.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PromocodeFragment2 extends Fragment {

    /**
     * Resolves the view binding on request from the fragment's view; getBinding passes
     * properties[0] as the property key.
     */
    public final BindingDelegate bindingDelegate = ViewUtils.fragmentViewBinding(this, new PromocodeBindingFactory());

    public static final KProperty[] properties;

    public static final Companion companion;
    public Analytics analyticsTracker;

    public SecondaryFeaturesViewModel viewModel;
    public ViewModelProvider.Factory viewModelFactory;

    static {
        KProperty[] propertyArray = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PromocodeFragment2.class), "binding", "getBinding()Luptaxi/all/databinding/LayoutPromocodeBinding;");
        Reflection.property1(bindingProperty);
        propertyArray[0] = bindingProperty;
        properties = propertyArray;
        companion = new Companion(null);
    }

    public final LayoutPromocodeBinding getBinding() {
        return (LayoutPromocodeBinding) this.bindingDelegate.getValue(this, properties[0]);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Dependencies are taken from the activity component rather than passed in, so both fields
        // stay null until this runs.
        AppComponent2.ActivityComponentImpl appComponent = (AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent();
        this.viewModelFactory = appComponent.ratingViewModelFactoryProvider.get();
        this.analyticsTracker = Analytics.Companion.getImpl();
        // Inflated with attachToRoot false, so the parent only supplies layout parameters and the
        // view is returned to be added by the caller.
        return layoutInflater.inflate(telsanix.taxi711.R.layout.layout_promocode, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = getActivity();
        // If getActivity() returns null the view is left unbound: no view model, listeners or observers are
        // set up.
        if (activity == null) {
            return;
        }
        // A click listener on the root makes it clickable, so taps on empty space are consumed
        // here rather than reaching views underneath.
        view.setOnClickListener(NoOpClickListener.INSTANCE);
        getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(activity, 4));
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        // Fetches the view model from the activity's store under
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the class's canonical name, the
        // key ViewModelProvider uses by default, so the instance is shared with other users of
        // that store and key.
        ViewModelStore store = activity.getViewModelStore();
        String canonicalName = SecondaryFeaturesViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<SecondaryFeaturesViewModel> cls = SecondaryFeaturesViewModel.class;
        String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = new ViewModelProvider(store, factory).get(key, cls);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(act, factory)[SecondaryFeaturesViewModel::class.java]");
        this.viewModel = (SecondaryFeaturesViewModel) model;
        LayoutPromocodeBinding binding = getBinding();
        // Both cards get the same background: the light background color with 12 dp rounded
        // corners.
        DrawableSpec.RoundedSpec descriptionBackground = new DrawableSpec.RoundedSpec(Integer.valueOf(telsanix.taxi711.R.color.colorLightBackground), null, new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(12.0f)), null, null, 26);
        binding.descriptionCard.setBackground(descriptionBackground.createDrawable());
        LayoutPromocodeBinding binding2 = getBinding();
        DrawableSpec.RoundedSpec promocodeBackground = new DrawableSpec.RoundedSpec(Integer.valueOf(telsanix.taxi711.R.color.colorLightBackground), null, new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(12.0f)), null, null, 26);
        binding2.promocodeCardView.setBackground(promocodeBackground.createDrawable());
        SecondaryFeaturesViewModel secondaryFeaturesViewModel2 = this.viewModel;
        if (secondaryFeaturesViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        // The three subscriptions differ only in the observable and in the int given to
        // ObservableBinder: 0 for promo, 1 for isPromoVisible, 2 for selectionBus.
        secondaryFeaturesViewModel2.promo.observe(getViewLifecycleOwner(), new ObservableBinder(this, 0));
        SecondaryFeaturesViewModel secondaryFeaturesViewModel3 = this.viewModel;
        if (secondaryFeaturesViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        secondaryFeaturesViewModel3.isPromoVisible.observe(getViewLifecycleOwner(), new ObservableBinder(this, 1));
        SecondaryFeaturesViewModel secondaryFeaturesViewModel4 = this.viewModel;
        if (secondaryFeaturesViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        secondaryFeaturesViewModel4.selectionBus.observe(getViewLifecycleOwner(), new ObservableBinder(this, 2));
        Persistence settings = Persistence.instance;
        // The edit tutorial is shown only once
        if (!Boolean.TRUE.equals(settings.getBoolean("editpromo"))) {
            settings.putBoolean("editpromo", Boolean.TRUE);
            ImageView imageView = getBinding().editPromocode;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.editPromocode");
            String title = getString(telsanix.taxi711.R.string.promocode_edit_promocode_tutorial_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.promocode_edit_promocode_tutorial_title)");
            String subtitle = getString(telsanix.taxi711.R.string.promocode_edit_promocode_tutorial_subtitle);
            Intrinsics.checkNotNullExpressionValue(subtitle, "getString(R.string.promocode_edit_promocode_tutorial_subtitle)");
            TutorialUtils.show(activity, AppUtilsKt.createStyledPopup(imageView, title, subtitle, true));
        }
        getBinding().editPromocode.setOnClickListener(new PromocodeClickListener(this, 0));
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
