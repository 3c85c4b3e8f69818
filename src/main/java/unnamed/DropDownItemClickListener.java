/*
 * Handles a click in the drop-down list. It puts the chosen item into the owning DropDownTextView,
 * forwards the click to that view's own item listener, and then always dismisses the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class DropDownItemClickListener implements AdapterView.OnItemClickListener {
    public final DropDownTextView popup;

    public DropDownItemClickListener(DropDownTextView ListPopupWindow) {
        this.popup = ListPopupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Object item;
        // A negative position means the list's current selection is used instead; when the popup
        // is not showing, the item is null.
        if (position < 0) {
            DropDownPopup popupWindow = this.popup.popupWindow;
            item = !popupWindow.isShowing() ? null : popupWindow.dropDownList.getSelectedItem();
        } else {
            item = this.popup.getAdapter().getItem(position);
        }
        DropDownTextView.updateText(this.popup, item);
        AdapterView.OnItemClickListener itemClickListener = this.popup.getOnItemClickListener();
        if (itemClickListener != null) {
            // A missing view or negative position is replaced with the list's selection. When the
            // popup is not showing, that means a null view, position -1 and id Long.MIN_VALUE.
            if (v == null || position < 0) {
                DropDownPopup popupWindow = this.popup.popupWindow;
                v = popupWindow.isShowing() ? popupWindow.dropDownList.getSelectedView() : null;
                position = !popupWindow.isShowing()
                        ? -1
                        : popupWindow.dropDownList.getSelectedItemPosition();
                id = !popupWindow.isShowing()
                        ? Long.MIN_VALUE
                        : popupWindow.dropDownList.getSelectedItemId();
            }
            itemClickListener.onItemClick(this.popup.popupWindow.dropDownList, v, position, id);
        }
        this.popup.popupWindow.dismiss();
    }
}
