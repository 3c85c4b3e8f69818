/*
 * Builds a FragmentCustomAddressBinding from a fragment's inflated view and is the binder
 * CustomAddressFragment hands to its binding delegate. It looks up nineteen child views in a fixed
 * order, each nested inside the success of the one before, and stops at the first lookup that
 * returns null. missingId always holds the id being looked up, so the single throw at the end can
 * name the exact view that was absent. The root view itself becomes the binding's first argument,
 * and the views follow in the same order they were looked up.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calrarex.viewsset.chupachups.ChupaChupsView;

import telsanix.all.ui.extra_views.CardViewProgress;

public final class CustomAddressBinder extends Lambda implements Function1 {

    public CustomAddressBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // The argument arrives untyped through Function1, so it is cast to Fragment and
        // null-checked by name before anything else runs.
        Fragment fragment = (Fragment) object;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view yet, so this
        // binder may only run after the view has been created.
        View view = fragment.requireView();
        // id of the view that was looked up last, for the error message
        int missingId = telsanix.taxi711.R.id.appbar;
        // Every lookup starts from the same root view, and each result is cast to the widget type
        // the binding expects; a view found under the right id but of another type fails the cast
        // rather than reaching the missing-view message.
        AppBarLayout appBarLayout = (AppBarLayout)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.appbar);
        if (appBarLayout != null) {
            // missingId moves forward before each lookup, not after it. If appbar and change_type
            // are found but chupa_chups is not, the chain stops with missingId equal to the
            // chupa_chups id.
            missingId = telsanix.taxi711.R.id.change_type;
            MaterialButton materialButton = (MaterialButton)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.change_type);
            if (materialButton != null) {
                missingId = telsanix.taxi711.R.id.chupa_chups;
                ChupaChupsView chupaChupsView = (ChupaChupsView)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.chupa_chups);
                if (chupaChupsView != null) {
                    missingId = telsanix.taxi711.R.id.city;
                    TextInputLayout textInputLayout = (TextInputLayout)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.city);
                    if (textInputLayout != null) {
                        missingId = telsanix.taxi711.R.id.comment_for_driver;
                        TextInputLayout textInputLayout2 = (TextInputLayout)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.comment_for_driver);
                        if (textInputLayout2 != null) {
                            missingId = telsanix.taxi711.R.id.coords_values;
                            TextView textView = (TextView)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.coords_values);
                            if (textView != null) {
                                missingId = telsanix.taxi711.R.id.entrance;
                                TextInputLayout textInputLayout3 = (TextInputLayout)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.entrance);
                                if (textInputLayout3 != null) {
                                    missingId = telsanix.taxi711.R.id.house;
                                    TextInputLayout textInputLayout4 = (TextInputLayout)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.house);
                                    if (textInputLayout4 != null) {
                                        // This root layout is the view whose bottom margin the
                                        // fragment adjusts to absorb the bottom inset.
                                        missingId = telsanix.taxi711.R.id.linear_layout_root;
                                        LinearLayout linearLayout = (LinearLayout)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.linear_layout_root);
                                        if (linearLayout != null) {
                                            // The fragment binds its zoom buttons from this
                                            // container and attaches a global layout listener to
                                            // it.
                                            missingId = telsanix.taxi711.R.id.map_container;
                                            FrameLayout frameLayout = (FrameLayout)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.map_container);
                                            if (frameLayout != null) {
                                                // This is the container into which the fragment
                                                // places its child map fragment.
                                                missingId = telsanix.taxi711.R.id.map_view;
                                                FrameLayout frameLayout2 = (FrameLayout)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.map_view);
                                                if (frameLayout2 != null) {
                                                    missingId = telsanix.taxi711.R.id.organization;
                                                    TextInputLayout textInputLayout5 = (TextInputLayout)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.organization);
                                                    if (textInputLayout5 != null) {
                                                        missingId = telsanix.taxi711.R.id.organization_address;
                                                        TextInputLayout textInputLayout6 = (TextInputLayout)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.organization_address);
                                                        if (textInputLayout6 != null) {
                                                            missingId = telsanix.taxi711.R.id.progress;
                                                            CardViewProgress cardViewProgress = (CardViewProgress)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.progress);
                                                            if (cardViewProgress != null) {
                                                                missingId = telsanix.taxi711.R.id.progress_background;
                                                                // progress_background is kept as a plain View, so
                                                                // any widget type under that id is accepted.
                                                                View view2 = ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.progress_background);
                                                                if (view2 != null) {
                                                                    missingId = telsanix.taxi711.R.id.save;
                                                                    MaterialButton materialButton2 = (MaterialButton)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.save);
                                                                    if (materialButton2 != null) {
                                                                        missingId = telsanix.taxi711.R.id.street;
                                                                        TextInputLayout textInputLayout7 = (TextInputLayout)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.street);
                                                                        if (textInputLayout7 != null) {
                                                                            missingId = telsanix.taxi711.R.id.toolbar;
                                                                            Toolbar toolbar = (Toolbar)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.toolbar);
                                                                            if (toolbar != null) {
                                                                                missingId = telsanix.taxi711.R.id.type_desc;
                                                                                TextView textView2 = (TextView)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.type_desc);
                                                                                if (textView2 != null) {
                                                                                    // Only reached when all nineteen lookups succeeded.
                                                                                    // The root is cast to FrameLayout, so the inflated
                                                                                    // layout's top-level view must be one, and the
                                                                                    // argument order has to stay in step with the
                                                                                    // binding's constructor.
                                                                                    return new FragmentCustomAddressBinding((FrameLayout)view, appBarLayout, materialButton, chupaChupsView, textInputLayout, textInputLayout2, textView, textInputLayout3, textInputLayout4, linearLayout, frameLayout, frameLayout2, textInputLayout5, textInputLayout6, cardViewProgress, view2, materialButton2, textInputLayout7, toolbar, textView2);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returned null, with missingId left on the id that failed;
        // getResourceName turns it into the readable resource name for the message.
        String string = view.getResources().getResourceName(missingId);
        // Signalled as a NullPointerException, so a layout that lacks any required id fails at
        // bind time instead of later when the view is used.
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
