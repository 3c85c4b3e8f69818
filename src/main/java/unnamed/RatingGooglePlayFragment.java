/*
 * Shows a rating prompt in a dialog whose views are bound lazily through bindingDelegate, using
 * RatingBindingFactory to find them in the fragment's view. onCreateView fetches the view model factory from
 * the app component and inflates the layout. onStart widens the dialog window. onViewCreated then uses that
 * factory to get or create SecondaryFeaturesViewModel in the activity's store, locks the dialog,
 * records the app as rated and attaches the listeners. onViewCreated depends on onCreateView having
 * run first, because only onCreateView assigns the factory.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

public final class RatingGooglePlayFragment extends BaseDialogFragment {
    /**
     * Holds one property reference, used only as the key passed to bindingDelegate in getBinding.
     */
    public static final KProperty[] propertyDelegates;
    public static final Companion Companion;
    public ViewModelProvider.Factory secondaryFeaturesViewModelFactory;
    public SecondaryFeaturesViewModel secondaryFeaturesViewModel;
    public final BindingDelegate bindingDelegate = ViewUtils.fragmentViewBinding(this, new RatingBindingFactory());

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RatingGooglePlayFragment.class), "binding",
                "getBinding()Luptaxi/all/databinding/FragmentRatingGooglePlayBinding;");
        properties[0] = bindingProperty;
        propertyDelegates = properties;
        Companion = new RatingGooglePlayFragment.Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Each call goes through the delegate, which builds the binding from the current view, so it
     * needs the view to exist.
     */
    public final FragmentRatingGooglePlayBinding getBinding() {
        return (FragmentRatingGooglePlayBinding) this.bindingDelegate.getValue(this, propertyDelegates[0]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Assigned here rather than in a constructor, so the field stays null until onCreateView runs.
        this.secondaryFeaturesViewModelFactory = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent()).ratingViewModelFactoryProvider.get();
        return inflater.inflate(telsanix.taxi711.R.layout.fragment_rating_google_play, viewGroup, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, height sized to content.
        // Without a dialog or window nothing changes.
        window.setLayout(-1, -2);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = getActivity();
        // With no activity the view model is never set and no listeners are attached, so the
        // dialog shows but does nothing.
        if (activity == null) {
            return;
        }
        ViewModelProvider.Factory factory = this.secondaryFeaturesViewModelFactory;
        if (factory == null) {
            // Reached only if onCreateView has not run; Intrinsics gets the field name and the following throw
            // null raises a NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("secondaryFeaturesViewModelFactory");
            throw null;
        }
        ViewModelStore store = activity.getViewModelStore();
        String canonicalName = SecondaryFeaturesViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            // getCanonicalName is null for local and anonymous classes, and the store key cannot
            // be built without it.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<SecondaryFeaturesViewModel> modelClass = SecondaryFeaturesViewModel.class;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
        // A stored instance is reused, so the fragment shares one view model with the rest of the
        // activity; otherwise the factory creates it and the store keeps it under the key.
        ViewModel viewModel = new ViewModelProvider(store, factory).get(key, modelClass);
        Intrinsics.checkNotNullExpressionValue(viewModel,
                "ViewModelProvider(\n            act,\n            secondaryFeaturesViewModelFactory\n        )[SecondaryFeaturesViewModel::class.java]");
        this.secondaryFeaturesViewModel = (SecondaryFeaturesViewModel) viewModel;
        final String packageName = activity.getPackageName();
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog cannot be dismissed by back or outside touch, so it closes only through
            // the listeners' own handling.
            dialog.setCancelable(false);
        }
        // The rated flag is written as soon as the view is set up, before any listener has fired.
        ClientUtilsKt.setAppRatedOnGooglePlay(Persistence.instance, true);
        // Each listener gets this fragment; the rating listener also gets the package name, and
        // the two text buttons share one listener class told apart by 0 and 1.
        getBinding().ratingBar.setOnRatingChangeListener(new PickerRatingListener(this, packageName));
        getBinding().askLater.setOnClickListener(new RatingClickListener(this, 0));
        getBinding().dontAskAgain.setOnClickListener(new RatingClickListener(this, 1));
    }

    public static final class RatingBindingFactory extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            Fragment fragment2 = (Fragment) o;
            Intrinsics.checkNotNullParameter(fragment2, "fragment");
            View viewRequireView = fragment2.requireView();
            // i always holds the id currently being looked up, so when a lookup returns null the
            // exception below names that view.
            int i = telsanix.taxi711.R.id.ask_later;
            TextView textView = (TextView) ViewUtils.findViewByIdRecursive(viewRequireView, telsanix.taxi711.R.id.ask_later);
            if (textView != null) {
                i = telsanix.taxi711.R.id.dont_ask_again;
                TextView textView2 = (TextView) ViewUtils.findViewByIdRecursive(viewRequireView, telsanix.taxi711.R.id.dont_ask_again);
                if (textView2 != null) {
                    i = telsanix.taxi711.R.id.rating_bar;
                    MaterialRatingBar materialRatingBar = (MaterialRatingBar) ViewUtils.findViewByIdRecursive(viewRequireView, telsanix.taxi711.R.id.rating_bar);
                    if (materialRatingBar != null) {
                        i = telsanix.taxi711.R.id.rating_continue;
                        MaterialButton materialButton = (MaterialButton) ViewUtils.findViewByIdRecursive(viewRequireView, telsanix.taxi711.R.id.rating_continue);
                        if (materialButton != null) {
                            i = telsanix.taxi711.R.id.rating_subtitle;
                            TextView textView3 = (TextView) ViewUtils.findViewByIdRecursive(viewRequireView, telsanix.taxi711.R.id.rating_subtitle);
                            if (textView3 != null) {
                                i = telsanix.taxi711.R.id.rating_title;
                                TextView textView4 = (TextView) ViewUtils.findViewByIdRecursive(viewRequireView, telsanix.taxi711.R.id.rating_title);
                                if (textView4 != null) {
                                    // The root view is cast to LinearLayout, so the layout's top
                                    // element must be one.
                                    return new FragmentRatingGooglePlayBinding((LinearLayout) viewRequireView, textView, textView2, materialRatingBar, materialButton, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
            String strResourceName = viewRequireView.getResources().getResourceName(i);
            // Example: if rating_bar is missing, i still holds R.id.rating_bar, and the message
            // ends with that resource's full name.
            throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
        }

        public RatingBindingFactory() {
            super(1);
        }
    }
}
