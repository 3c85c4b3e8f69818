/*
 * Closes a bottom sheet (BaseFragment) when its close control is clicked, sliding it down.
 */
package unnamed;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final BaseFragment sheet;

    public CloseClickListener(BaseFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        this.sheet.dismissSheet(true);
    }
}
