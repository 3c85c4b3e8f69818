/*
 * Shows the bonus history list inside the parent's bottom-sheet container. The view binding is
 * created lazily through a delegate. BindingFactory looks up each required child of the root view
 * and throws with the resource name of the first one it cannot find. onViewCreated stretches the
 * container, fetches the view-model factory from the app's activity component, and gets or creates
 * a BonusHistoryViewModel stored in the fragment's ViewModelStore under a class-derived key. It
 * then attaches two BonusHistoryObserver instances: index 0 to the model's items and index 1 to
 * its progress.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import com.mapbox.mapboxsdk.utils.StringUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import telsanix.all.ui.custom_views.BottomSheetTitleView;

public final class BonusHistoryFragment extends BaseFragment {
    public static final Companion Companion;
    public ViewModelProvider.Factory viewModelFactory;
    public BonusHistoryViewModel bonusHistoryViewModel;
    /**
     * One delegate per fragment; it builds the binding with BindingFactory when getBinding reads
     * it.
     */
    public final BindingDelegate binding = ViewUtils.fragmentViewBinding(this, new BindingFactory());
    public static final KProperty[] delegatedProperties;

    static {
        // The single property reference describes binding and is what getBinding passes to the
        // delegate's getValue.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.a(BonusHistoryFragment.class), "binding",
                "getBinding()Luptaxi/all/databinding/FragmentBonusHistoryBinding;");
        Reflection.a.getClass();
        properties[0] = property;
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /** Binds the fragment's root view to its view binding, failing on a missing child view. */
    private final class BindingFactory extends Lambda implements Function1 {
        BindingFactory() {
            super(1);
        }

        @Override
        public Object invoke(Object fragment) {
            View view = BonusHistoryFragment.this.W0();
            // id is set just before each lookup, so on failure it still holds the ID of the first
            // child that was not found, and that ID names the exception.
            int id = telsanix.taxi711.R.id.error_text;
            TextView errorText = (TextView) ViewUtils.findChildViewById(view, telsanix.taxi711.R.id.error_text);
            if (errorText != null) {
                id = telsanix.taxi711.R.id.list;
                RecyclerView list = (RecyclerView) ViewUtils.findChildViewById(view, telsanix.taxi711.R.id.list);
                if (list != null) {
                    id = telsanix.taxi711.R.id.progress;
                    ProgressBar progress = (ProgressBar) ViewUtils.findChildViewById(view, telsanix.taxi711.R.id.progress);
                    if (progress != null) {
                        id = telsanix.taxi711.R.id.progress_background;
                        View progressBackground = ViewUtils.findChildViewById(view, telsanix.taxi711.R.id.progress_background);
                        if (progressBackground != null) {
                            id = telsanix.taxi711.R.id.static_background;
                            View staticBackground = ViewUtils.findChildViewById(view, telsanix.taxi711.R.id.static_background);
                            if (staticBackground != null) {
                                id = telsanix.taxi711.R.id.title_view;
                                BottomSheetTitleView titleView = (BottomSheetTitleView) ViewUtils.findChildViewById(view,
                                        telsanix.taxi711.R.id.title_view);
                                if (titleView != null) {
                                    // The root is cast to ConstraintLayout, and the binding is
                                    // built only when all six children were found.
                                    return new FragmentBonusHistoryBinding((ConstraintLayout) view, errorText, list, progress,
                                            progressBackground, staticBackground, titleView);
                                }
                            }
                        }
                    }
                }
            }
            // Turns the failing ID into its full resource name for the error message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final FragmentBonusHistoryBinding getBinding() {
        return (FragmentBonusHistoryBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public int getContentLayoutId() {
        return telsanix.taxi711.R.layout.fragment_bonus_history;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnClickListener(NoOpClickListener.INSTANCE);
        FrameLayout container = getParentBinding().yandexLikeBottomsheetContainer;
        // Both dimensions are -1, which Android layout parameters use for MATCH_PARENT.
        AppUtilsKt.setSize(container, -1, -1);
        ViewModelProvider.Factory factory = ((DaggerAppComponent.ActivityComponentImpl) AppUtils.appComponent(AppUtils.application())
                .activityComponent()).viewModelFactoryProvider.get();
        this.viewModelFactory = factory;
        // A null factory ends the method here with an exception that names viewModelFactory.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        ViewModelStore viewModelStore = s();
        String canonicalName = BonusHistoryViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no key could be built for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the fixed prefix plus the fully qualified class name, so the store holds at
        // most one BonusHistoryViewModel.
        String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = viewModelStore.a.get(key);
        // An instance already stored under the key is reused; a factory of type e is also handed
        // that instance through b.
        if (BonusHistoryViewModel.class.isInstance(viewModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
            }
        } else {
            // With no stored instance, a keyed factory (type c) gets both key and class, and any
            // other factory gets only the class. The result replaces whatever was stored under the
            // key.
            viewModel = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).create(key, BonusHistoryViewModel.class)
                    : factory.create(BonusHistoryViewModel.class);
            ViewModel previous = viewModelStore.a.put(key, viewModel);
            if (previous != null) {
                // A displaced previous entry has c() called on it before it is dropped.
                previous.c();
            }
        }
        this.bonusHistoryViewModel = (BonusHistoryViewModel) viewModel;
        // Observer index 0 receives the items updates.
        this.bonusHistoryViewModel.items.e(V(), new BonusHistoryObserver(this, 0));
        BonusHistoryViewModel model = this.bonusHistoryViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bonusHistoryViewModel");
            throw null;
        }
        // Observer index 1 receives the progress updates.
        model.progress.e(V(), new BonusHistoryObserver(this, 1));
    }
}
