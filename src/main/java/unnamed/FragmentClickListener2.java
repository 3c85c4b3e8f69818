/*
 * Routes a click on a PasswordGetFragment to one of four actions, chosen by the id fixed at
 * construction. The actions are: hide the keyboard and pop back through the fragment held in C,
 * have the view model send an SMS, have it request a call, or run the failure callback. One
 * listener class serves several buttons, each built with its own id.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentClickListener2 implements View.OnClickListener {
	public final int clickId;

	public final PasswordGetFragment fragment;

	public FragmentClickListener2(PasswordGetFragment fragment, int id) {
		this.clickId = id;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		// Ids 0, 1 and 2 map to fixed actions. Every other id, including negative ones, falls into
		// the failure-callback branch.
		switch(clickId) {
			case 0:
				PasswordGetFragment owner = fragment;
				PasswordGetFragment.Companion companion = PasswordGetFragment.Companion;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Fragment frag = owner.getParentFragment();
				// When C is null, the click does nothing at all, not even hiding the keyboard.
				if(frag != null) {
					KeyboardUtils.hideKeyboard(frag);
					frag.getChildFragmentManager().popBackStack();
				}
				return;
			case 1:
				owner = fragment;
				companion = PasswordGetFragment.Companion;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				PasswordRequestViewModel2 viewModel = owner.viewModel;
				// A click before viewModel is assigned never reaches handleAction. It ends in an
				// exception, either from m01.m or from the explicit throw null.
				if(viewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("enterPassViewModel");
					throw null;
				}
				viewModel.handleAction(PasswordRequestViewModel2.Action.SendSmsAction.INSTANCE);
				return;
			case 2:
				owner = fragment;
				companion = PasswordGetFragment.Companion;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				viewModel = owner.viewModel;
				if(viewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("enterPassViewModel");
					throw null;
				}
				viewModel.handleAction(PasswordRequestViewModel2.Action.RequestCallAction.INSTANCE);
				return;
			default:
				owner = fragment;
				companion = PasswordGetFragment.Companion;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Function0<Unit> callback = owner.onFailure;
				// With no failure callback set, the click is ignored.
				if(callback != null) {
					callback.invoke();
					return;
				}
				return;
		}
	}
}
