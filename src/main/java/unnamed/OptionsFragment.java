/*
 * Shows the order-options bottom sheet. onViewCreated first stretches the parent's sheet container
 * and calls super, and only then fetches its dependencies from the activity component. It resolves
 * the view model by hand under ViewModelProvider's default key, observes the options list and a
 * close event, and sets the title and the accept button. The title depends on whether the firm
 * type is Ambulance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import telsanix.all.ui.custom_views.BottomSheetTitleView;
import telsanix.taxi711.R;

/**
 * Bottom-sheet screen with the list of order options.
 */

public final class OptionsFragment extends BaseFragment {
    /**
     * Holds the property reference for binding, which getBinding hands to the delegate.
     */
    public static final KProperty[] delegates;
    public static final Companion COMPANION;

    public OptionsViewModel optionsViewModel;

    /**
     * Both this and settingsService are filled from the activity component in onViewCreated, not
     * in the constructor.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public SettingsService settingsService;

    /**
     * Told the sheet's slide offset as it moves (set by the screen that opens the sheet).
     */
    public Function2<? super Float, ? super Boolean, Unit> sizeListener;

    /**
     * Built from BindingFactory; getBinding reads the binding through it.
     */
    public final BindingDelegate bindingDelegate;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OptionsFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentOptionsBinding;"));
        delegates = kPropertyArr;
        COMPANION = new Companion(null);
    }

    public OptionsFragment() {
        // Looks up every required view by id in a fixed order and builds the binding only if all
        // of them are found.
        final class BindingFactory extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((OptionsFragment) o, "it");
                View contentView = OptionsFragment.this.getContentView();
                // id always tracks the view being looked up, so if one is missing the error below
                // names exactly that view; for example, if the list is absent, the message ends
                // with the list's resource name.
                int id = R.id.accept;
                MaterialButton materialButton = (MaterialButton) ViewUtils.findViewByIdRecursive(contentView, R.id.accept);
                if (materialButton != null) {
                    id = R.id.error_action;
                    MaterialButton materialButton2 = (MaterialButton) ViewUtils.findViewByIdRecursive(contentView, R.id.error_action);
                    if (materialButton2 != null) {
                        id = R.id.error_container;
                        LinearLayout linearLayout = (LinearLayout) ViewUtils.findViewByIdRecursive(contentView, R.id.error_container);
                        if (linearLayout != null) {
                            id = R.id.error_subtitle;
                            TextView textView = (TextView) ViewUtils.findViewByIdRecursive(contentView, R.id.error_subtitle);
                            if (textView != null) {
                                id = R.id.error_title;
                                TextView textView2 = (TextView) ViewUtils.findViewByIdRecursive(contentView, R.id.error_title);
                                if (textView2 != null) {
                                    id = R.id.list;
                                    RecyclerView recyclerView = (RecyclerView) ViewUtils.findViewByIdRecursive(contentView, R.id.list);
                                    if (recyclerView != null) {
                                        id = R.id.progress;
                                        ProgressBar progressBar = (ProgressBar) ViewUtils.findViewByIdRecursive(contentView, R.id.progress);
                                        if (progressBar != null) {
                                            id = R.id.title_view;
                                            BottomSheetTitleView bottomSheetTitleView = (BottomSheetTitleView) ViewUtils.findViewByIdRecursive(contentView, R.id.title_view);
                                            if (bottomSheetTitleView != null) {
                                                return new FragmentOptionsBinding((ConstraintLayout) contentView, materialButton, materialButton2, linearLayout, textView, textView2, recyclerView, progressBar, bottomSheetTitleView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = contentView.getResources().getResourceName(id);
                // Throwing here guarantees that any binding returned has no null views.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingFactory() {
                super(1);
            }
        }
        bindingDelegate = ViewUtils.fragmentViewBinding(this, new BindingFactory());
    }

    public final FragmentOptionsBinding getBinding() {
        return (FragmentOptionsBinding) bindingDelegate.getValue(this, delegates[0]);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_options;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both sizes are set to -1, which is MATCH_PARENT in Android layout params, before
        // super.onViewCreated runs.
        FrameLayout frameLayout = getParentBinding().yandexLikeBottomsheetContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "parentBinding.yandexLikeBottomsheetContainer");
        AppUtilsKt.setSize(frameLayout, -1, -1);
        super.onViewCreated(view, bundle);
        // The cast assumes the holder returns the implementation class; any other component type
        // throws ClassCastException.
        AppComponent2.ActivityComponentImpl component = (AppComponent2.ActivityComponentImpl) AppComponentHolder.get();
        this.viewModelFactory = component.orderViewModelFactoryProvider.get();
        this.settingsService = component.appComponent.settingsServiceProvider.get();
        ViewModelProvider.Factory optionsViewModelFactory = this.viewModelFactory;
        // A null factory raises an uninitialized-property error; the throw null after it is never
        // reached.
        if (optionsViewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optionsViewModelFactory");
            throw null;
        }
        ViewModel viewModel = new ViewModelProvider(this, optionsViewModelFactory).get(OptionsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, optionsViewModelFactory)[OptionsViewModel::class.java]");
        (this.optionsViewModel = (OptionsViewModel) viewModel).optionsLiveData.observe(getViewLifecycleOwner(), new OptionsObserver(this, 0));
        OptionsViewModel optionsViewModel2 = this.optionsViewModel;
        if (optionsViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optionsViewModel");
            throw null;
        }
        optionsViewModel2.closeEvent.observe(getViewLifecycleOwner(), new OptionsObserver(this, 1));
        BottomSheetTitleView bottomSheetTitleView = getBinding().titleView;
        SettingsService settingsService = this.settingsService;
        if (settingsService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsService");
            throw null;
        }
        String string;
        // The firm type is read once here, so the title reflects the state at view creation.
        if (settingsService.getServiceType().getValue() == Settings.FirmType.Ambulance) {
            // ResourceManager.Companion.instance must be set before this screen opens; otherwise
            // an uninitialized-property error is thrown.
            ResourceManager resourceManager = ResourceManager.Companion.instance;
            if (resourceManager != null) {
                string = resourceManager.getString(R.string.order_wishes_call_reason);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
        } else {
            ResourceManager resourceManager2 = ResourceManager.Companion.instance;
            if (resourceManager2 != null) {
                string = resourceManager2.getString(R.string.order_wishes_text_options);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
        }
        bottomSheetTitleView.setText(string);
        getBinding().accept.setOnClickListener(new ClickDispatcher(this));
        // Logs the flag every time the view is created, so recreating the view logs it again.
        ErrorReporter.Holder.impl.setCustomKey("haveOptionsBeenOpened", Boolean.TRUE);
        setOnSlide(offset -> {
            if (this.sizeListener != null) {
                this.sizeListener.invoke(offset, Boolean.TRUE);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Empty companion, created once in the static initializer.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
