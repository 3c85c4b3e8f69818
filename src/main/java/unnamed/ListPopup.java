/*
 * A popup list that can be shown and dismissed, reports whether it is showing, and exposes its
 * ListView.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {
    void show();

    boolean isShowing();

    void dismiss();

    ListView getListView();
}
