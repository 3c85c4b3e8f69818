/*
 * Click handler for EnterPhoneFragment whose action is fixed by the clickId given at construction.
 * Id 0 opens a drop-down list of phone codes under the code picker. Id 1 reports the entered
 * number through a callback taken from the fragment's arguments and hides the keyboard. Any other
 * id calls the back callback from those arguments.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import telsanix.taxi711.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PhoneFragmentClickListener implements android.view.View.OnClickListener {
	public final EnterPhoneFragment fragment;

	public PhoneFragmentClickListener(EnterPhoneFragment fragment, int clickId) {
		this.clickId = clickId;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		switch(clickId) {
		case 0:
			EnterPhoneFragment owner = this.fragment;
			EnterPhoneFragment.Companion companion = EnterPhoneFragment.Companion;
			Intrinsics.checkNotNullParameter(owner, "this$0");
			// The popup shows a divided vertical RecyclerView of every PhoneCode.
			// PhoneCodeClickHandler gets the window and the fragment so that a selection can act
			// on both.
			PopupWindow window = new PopupWindow(owner.getContext());
			RecyclerView pickerBox = new RecyclerView(owner.requireContext(), null);
			pickerBox.setLayoutManager(new LinearLayoutManager(owner.getContext()));
			pickerBox.addItemDecoration(new DividerItemDecoration(owner.requireContext(), 1));
			pickerBox.setAdapter(new SimpleTextAdapter(Language.Companion.getAll(), new PhoneCodeClickHandler(window, owner)));
			window.setContentView(pickerBox);
			// Elevation is set only on API 21 and later. Older devices show the popup with just
			// its light background colour.
			if (Build.VERSION.SDK_INT >= 21) {
				window.setElevation(ClientUtilsKt.dpToPxFloat(4.0F));
			}

			window.setBackgroundDrawable(new ColorDrawable(ClientUtilsKt.getColorCompat(owner.requireContext(), R.color.colorLightBackground)));
			window.setOutsideTouchable(true);
			window.showAsDropDown(owner.getBinding().enterPhoneLanguageChange);
			return;
		case 1:
			owner = this.fragment;
			companion = EnterPhoneFragment.Companion;
			Intrinsics.checkNotNullParameter(owner, "this$0");
			String phoneNumber = owner.getBinding().enterPhonePhoneWidget.getPhoneNumber();
			// A missing number is sent as an empty string, so the callback never receives null.
			if (phoneNumber == null) {
				phoneNumber = "";
			}

			Function1 callback = (Function1) AppUtilsKt.getArgumentOrNull(owner, "EnterPhoneFragment::PHONE_ENTERED_CALLBACK_TAG");
			// The callback is optional. Without it the number is discarded, but the keyboard is
			// still hidden.
			if (callback != null) {
				callback.invoke(phoneNumber);
			}

			KeyboardUtils.hideKeyboard(owner);
			return;
		default:
			owner = this.fragment;
			companion = EnterPhoneFragment.Companion;
			Intrinsics.checkNotNullParameter(owner, "this$0");
			// Reached by every id other than 0 and 1. With no back callback in the arguments, the
			// click does nothing.
			Function0 backCallback = (Function0) AppUtilsKt.getArgumentOrNull(owner, "EnterPhoneFragment::BACK_FROM_ENTER_PHONE_CALLBACK_TAG");
			if (backCallback != null) {
				backCallback.invoke();
			}
		}
	}

	public final int clickId;
}
