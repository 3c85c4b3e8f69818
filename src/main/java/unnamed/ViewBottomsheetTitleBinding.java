/*
 * Binding of view_bottomsheet_title: the BottomSheetTitleView it is inflated into and the title
 * text view found beneath it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewBottomsheetTitleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView titleText;

    public ViewBottomsheetTitleBinding(LinearLayout rootView, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
