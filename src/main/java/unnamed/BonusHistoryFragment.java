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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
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
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BonusHistoryFragment.class), "binding",
                "getBinding()Luptaxi/all/databinding/FragmentBonusHistoryBinding;");
        properties[0] = Reflection.property1(property);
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
            View view = BonusHistoryFragment.this.getContentView();
            // id is set just before each lookup, so on failure it still holds the ID of the first
            // child that was not found, and that ID names the exception.
            int id = telsanix.taxi711.R.id.error_text;
            TextView errorText = (TextView) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.error_text);
            if (errorText != null) {
                id = telsanix.taxi711.R.id.list;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.list);
                if (list != null) {
                    id = telsanix.taxi711.R.id.progress;
                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.progress);
                    if (progress != null) {
                        id = telsanix.taxi711.R.id.progress_background;
                        View progressBackground = ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.progress_background);
                        if (progressBackground != null) {
                            id = telsanix.taxi711.R.id.static_background;
                            View staticBackground = ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.static_background);
                            if (staticBackground != null) {
                                id = telsanix.taxi711.R.id.title_view;
                                BottomSheetTitleView titleView = (BottomSheetTitleView) ViewBindings.findChildViewById(view,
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
        ViewModelProvider.Factory factory = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent())
                .cityListViewModelFactoryProvider.get();
        this.viewModelFactory = factory;
        // A null factory ends the method here with an exception that names viewModelFactory.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = BonusHistoryViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no key could be built for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the fixed prefix plus the fully qualified class name, so the store holds at
        // most one BonusHistoryViewModel.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
        // An instance already stored under the key is reused; otherwise the factory creates one and
        // the store keeps it under the key.
        ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, BonusHistoryViewModel.class);
        this.bonusHistoryViewModel = (BonusHistoryViewModel) viewModel;
        // Observer index 0 receives the items updates.
        this.bonusHistoryViewModel.items.observe(getViewLifecycleOwner(), new BonusHistoryObserver(this, 0));
        BonusHistoryViewModel model = this.bonusHistoryViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bonusHistoryViewModel");
            throw null;
        }
        // Observer index 1 receives the progress updates.
        model.progress.observe(getViewLifecycleOwner(), new BonusHistoryObserver(this, 1));
    }
}
