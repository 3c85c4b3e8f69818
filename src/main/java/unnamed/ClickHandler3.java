/*
 * One click listener serves three controls of AddEmailFragment, and the action code passed at
 * construction picks the behaviour. Code 0 asks the hosting activity to go back. Code 1 sends the
 * current input text to the view model as ShowText, and any other code sends it as ShowHint.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * 0 and 1 pick their own branches; any other value falls into the default branch.
     */
    public final int action;
    public final AddEmailFragment owner;

    public ClickHandler3(AddEmailFragment owner, int i) {
        this.action = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AddEmailFragment fragment = this.owner;
                AddEmailFragment.Companion companion = AddEmailFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                // When z() yields null the click does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            case 1: {
                AddEmailFragment fragment = this.owner;
                AddEmailFragment.Companion companion = AddEmailFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // String.valueOf turns a null text into the string "null" rather than failing.
                String text = String.valueOf(fragment.getBinding().input.getText());
                MainViewModel mainViewModel = fragment.viewModel;
                if (mainViewModel != null) {
                    mainViewModel.handleAction(new MainViewModel.ScreenAction.ShowText(text));
                    return;
                } else {
                    // With no view model set, this reports the missing property; if that call
                    // returns, throw null still raises a NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            default: {
                AddEmailFragment fragment = this.owner;
                AddEmailFragment.Companion companion = AddEmailFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MainViewModel mainViewModel = fragment.viewModel;
                if (mainViewModel != null) {
                    // Unlike case 1, this reads the text inline, but the conversion and the
                    // null-view-model handling are the same.
                    mainViewModel.handleAction(new MainViewModel.ScreenAction.ShowHint(String.valueOf(fragment.getBinding().input.getText())));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        }
    }
}
