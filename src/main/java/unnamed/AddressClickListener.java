/*
 * Handles every click on the favourite-address add form, with the behaviour fixed by an action id
 * given at construction. Each branch reaches into the form fragment for its view model, bound
 * views or activity. It goes back, publishes selection or confirm actions on the view model's
 * action holder, saves an edited copy of the address in a coroutine, opens address search, or
 * shows a delete confirmation dialog. The fragment's viewModel must already be assigned, and the
 * shared ResourceManager instance set up, or the matching branch throws.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import telsanix.taxi711.R;

public final class AddressClickListener implements View.OnClickListener {
  /**
   * Every id stores the same fragment, because the switch has only a default branch, so any int is
   * accepted here and sorted out in onClick.
   */
  public AddressClickListener(
      FavoriteAddressesAddFormFragment favoriteAddressesAddFormFragment, int i) {
    this.actionId = i;
    switch (i) {
      default:
        this.fragment = favoriteAddressesAddFormFragment;
    }
  }

  /**
   * Selects the onClick branch: 0 goes back, 1 and 2 publish a selection, 3 saves, 4 and 5 open
   * search, and any other value shows the delete dialog.
   */
  public final int actionId;
  public final FavoriteAddressesAddFormFragment fragment;

  @Override
  public final void onClick(View view) {
    int i = this.actionId;
    // Used only in the save branch, as the flag for an empty description: desc "" makes the test
    // pick point.toQueryString(), while desc "Home" keeps "Home".
    int i2 = 1;
    switch (i) {
      case 0:
        Fragment fragment = this.fragment;
        FavoriteAddressesAddFormFragment.Companion companion = FavoriteAddressesAddFormFragment.Companion;
        // The keyboard is hidden before going back, and if the fragment has no activity nothing
        // more happens.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        KeyboardUtils.hideKeyboard(fragment);
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
          activity.onBackPressed();
          return;
        }
        return;
      case 1:
        FavoriteAddressesAddFormFragment favoriteAddressesAddFormFragment = this.fragment;
        FavoriteAddressesAddFormFragment.Companion companion2 = FavoriteAddressesAddFormFragment.Companion;
        Intrinsics.checkNotNullParameter(favoriteAddressesAddFormFragment, "this$0");
        FavoriteAddressesViewModel favoriteAddressesViewModel =
            favoriteAddressesAddFormFragment.viewModel;
        // A null viewModel means it was never assigned, and the click throws instead of doing
        // nothing; the same check guards branches 2 and 3.
        if (favoriteAddressesViewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        FavoriteAddress2 value = favoriteAddressesViewModel.mutableAddress.getValue();
        // With no address loaded the click is ignored; otherwise a Selection2 tagged 0 carries the
        // current address.
        if (value != null) {
          Event3.Selection2 selection2 = new Event3.Selection2(0, value);
          favoriteAddressesViewModel.mutableAction.setValue(selection2);
          // Resetting the action to null straight after publishing makes it a one-off signal
          // rather than held state, so the same selection is not picked up again later.
          favoriteAddressesViewModel.mutableAction.setValue(null);
          return;
        }
        return;
      case 2:
        FavoriteAddressesAddFormFragment favoriteAddressesAddFormFragment2 = this.fragment;
        FavoriteAddressesAddFormFragment.Companion companion3 = FavoriteAddressesAddFormFragment.Companion;
        Intrinsics.checkNotNullParameter(favoriteAddressesAddFormFragment2, "this$0");
        FavoriteAddressesViewModel favoriteAddressesViewModel2 =
            favoriteAddressesAddFormFragment2.viewModel;
        if (favoriteAddressesViewModel2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        FavoriteAddress2 value2 = favoriteAddressesViewModel2.mutableAddress.getValue();
        if (value2 != null) {
          // Same as branch 1 but tagged 1, so the two ids produce distinguishable selections.
          Event3.Selection2 selection22 = new Event3.Selection2(1, value2);
          favoriteAddressesViewModel2.mutableAction.setValue(selection22);
          favoriteAddressesViewModel2.mutableAction.setValue(null);
          return;
        }
        return;
      case 3:
        FavoriteAddressesAddFormFragment favoriteAddressesAddFormFragment3 = this.fragment;
        FavoriteAddressesAddFormFragment.Companion companion4 = FavoriteAddressesAddFormFragment.Companion;
        Intrinsics.checkNotNullParameter(favoriteAddressesAddFormFragment3, "this$0");
        FavoriteAddressesViewModel favoriteAddressesViewModel3 =
            favoriteAddressesAddFormFragment3.viewModel;
        if (favoriteAddressesViewModel3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        EditText editText =
            favoriteAddressesAddFormFragment3.getBinding().comment.getEditText();
        // When the input layout has no EditText, String.valueOf receives null and yields the text
        // "null", which then goes into the saved copy.
        String valueOf =
            String.valueOf(editText == null ? null : editText.getText());
        String obj =
            favoriteAddressesAddFormFragment3.getBinding().title.getText().toString();
        Intrinsics.checkNotNullParameter(obj, "desc");
        FavoriteAddress2 value3 = favoriteAddressesViewModel3.mutableAddress.getValue();
        if (value3 != null) {
          // A null mask counts as empty, and trimming makes a whitespace-only mask empty too: mask
          // "  " trims to length 0.
          String mask = CardInfoKt.getMask(value3.point);
          if (mask == null) {
            mask = "";
          }
          // An address-type point without a mask is not saved; the view model receives Confirm
          // instead, set and cleared at once like the selections.
          if ((CharSequenceUtil.trim(mask).toString().length() == 0) && value3.point.getQueryType() == Address2.QueryType.Address) {
            Event3.Confirm confirm = Event3.Confirm.INSTANCE;
            favoriteAddressesViewModel3.mutableAction.setValue(confirm);
            favoriteAddressesViewModel3.mutableAction.setValue(null);
            return;
          }
          // An empty description falls back to the point's query string
          FavoriteAddress2 copy$default = FavoriteAddress2.copy$default(value3, 0, null,
              (obj.length() != 0 ? 0 : i2) != 0 ? value3.point.toQueryString() : obj,
              null, valueOf, 11);
          // The save runs in the view model's scope, so it is tied to the view model rather than
          // to this click, and it gets the edited copy, not the held address.
          Coroutines.launch$default(ViewModelKt.getViewModelScope(favoriteAddressesViewModel3), null, null,
              new SaveFavoriteAddressContinuation(
              favoriteAddressesViewModel3, copy$default, null), 3, null);
          return;
        }
        return;
      case 4:
        FavoriteAddressesAddFormFragment favoriteAddressesAddFormFragment4 = this.fragment;
        FavoriteAddressesAddFormFragment.Companion companion5 = FavoriteAddressesAddFormFragment.Companion;
        Intrinsics.checkNotNullParameter(favoriteAddressesAddFormFragment4, "this$0");
        favoriteAddressesAddFormFragment4.showAddressSearch();
        return;
      case 5:
        FavoriteAddressesAddFormFragment favoriteAddressesAddFormFragment5 = this.fragment;
        FavoriteAddressesAddFormFragment.Companion companion6 = FavoriteAddressesAddFormFragment.Companion;
        Intrinsics.checkNotNullParameter(favoriteAddressesAddFormFragment5, "this$0");
        // Id 5 does exactly what id 4 does.
        favoriteAddressesAddFormFragment5.showAddressSearch();
        return;
      default:
        FavoriteAddressesAddFormFragment favoriteAddressesAddFormFragment6 = this.fragment;
        FavoriteAddressesAddFormFragment.Companion companion7 = FavoriteAddressesAddFormFragment.Companion;
        Intrinsics.checkNotNullParameter(favoriteAddressesAddFormFragment6, "this$0");
        // The keyboard is hidden and the input's focus cleared before the dialog appears, so the
        // field does not keep focus under it.
        KeyboardUtils.hideKeyboard(favoriteAddressesAddFormFragment6);
        EditText editText2 =
            favoriteAddressesAddFormFragment6.getBinding().comment.getEditText();
        if (editText2 != null) {
          editText2.clearFocus();
        }
        ResourceManager resourceManager = ResourceManager.Companion.instance;
        // The shared ResourceManager must be initialised before this click, or this throws.
        if (resourceManager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("instance");
          throw null;
        }
        String string = resourceManager.getString(R.string.dont_ask_anymore);
        String string2 =
            favoriteAddressesAddFormFragment6.getString(R.string.delete_address);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.delete_address)");
        String string3 = favoriteAddressesAddFormFragment6.getString(R.string.delete);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.delete)");
        String string4 = favoriteAddressesAddFormFragment6.getString(R.string.non_delete);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.non_delete)");
        DeleteDialogListener deleteDialogListener =
            new DeleteDialogListener(favoriteAddressesAddFormFragment6);
        YandexLikeAlertFragment yandexLikeAlertFragment = new YandexLikeAlertFragment();
        // The fragment's DeleteDialogListener becomes the no-listener and the yes-listener stays
        // null; the dialog is cancelable, and its don't-ask text is set while that row stays
        // hidden.
        yandexLikeAlertFragment.onNoListener = deleteDialogListener;
        yandexLikeAlertFragment.onYesListener = null;
        yandexLikeAlertFragment.yesText = string3;
        yandexLikeAlertFragment.titleResId = null;
        yandexLikeAlertFragment.noText = string4;
        yandexLikeAlertFragment.title = string2;
        yandexLikeAlertFragment.hasDontAsk = true;
        yandexLikeAlertFragment.textFieldVisible = false;
        yandexLikeAlertFragment.cancelable = true;
        yandexLikeAlertFragment.dontAskText = string;
        yandexLikeAlertFragment.dontAskVisible = false;
        yandexLikeAlertFragment.skipReorder = true;
        yandexLikeAlertFragment.checkboxVisible = false;
        yandexLikeAlertFragment.hint = null;
        FragmentManager supportFragmentManager =
            favoriteAddressesAddFormFragment6.requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
        // requireActivity throws if the fragment is detached; the dialog goes into
        // general_view_fragment_container of the activity's fragment manager.
        yandexLikeAlertFragment.show(supportFragmentManager, R.id.general_view_fragment_container);
        return;
    }
  }
}
