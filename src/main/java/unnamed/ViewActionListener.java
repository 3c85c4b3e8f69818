/*
 * Callback with a primary and a secondary action, each given the view involved.
 */
package unnamed;

import android.view.View;

public interface ViewActionListener {
    void onPrimaryAction(View view);

    void onSecondaryAction(View view);
}
