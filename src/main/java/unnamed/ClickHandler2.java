/*
 * Handles a click on the favorite-address form. It clears focus from the input, hides the
 * keyboard, and adds an EntranceFragment for the address's point on top of the activity. Every mode
 * gives the new fragment a SubmitCallback, which passes the entered string to the view model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

public final class ClickHandler2 implements View.OnClickListener {
    public final FavoriteAddressesAddFormFragment fragment;
    public final FavoriteAddress2 args;
    public final int mode;

    public ClickHandler2(FavoriteAddressesAddFormFragment fragment, FavoriteAddress2 args, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.args = args;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                FavoriteAddressesAddFormFragment fragment = this.fragment;
                FavoriteAddress2 args = this.args;
                FavoriteAddressesAddFormFragment.Companion companion = FavoriteAddressesAddFormFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditText editText = fragment.getBinding().comment.getEditText();
                // A layout with no edit text skips straight to hiding the keyboard.
                if (editText != null) {
                    editText.clearFocus();
                }
                KeyboardUtils.hideKeyboard(fragment);
                // requireActivity throws if the fragment is no longer attached, so a click that
                // arrives after detach fails here.
                EntranceFragment newInstance = EntranceFragment.Companion.newInstance(fragment.requireActivity(), new SubmitCallback(fragment), args.point);
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
                // The fragment is added to the activity's fragment manager, not the fragment's
                // child manager, under the tag EntranceFragment.
                FragmentUtils.show(newInstance, supportFragmentManager, "EntranceFragment");
                return;
            }
            // Any mode other than 0 comes here, with the same steps as case 0.
            default: {
                FavoriteAddressesAddFormFragment fragment = this.fragment;
                FavoriteAddress2 args = this.args;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditText editText = fragment.getBinding().comment.getEditText();
                if (editText != null) {
                    editText.clearFocus();
                }
                KeyboardUtils.hideKeyboard(fragment);
                EntranceFragment newInstance = EntranceFragment.Companion.newInstance(fragment.requireActivity(), new SubmitCallback(fragment), args.point);
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
                FragmentUtils.show(newInstance, supportFragmentManager, "EntranceFragment");
                return;
            }
        }
    }
}
