/*
 * Toggles a floating actions menu by flipping its q flag and copying the result into A.c. It then
 * starts one of the animators s or r and cancels the other. Finally it calls the optional listener
 * B: onMenuCollapsed() when q turns false and onMenuExpanded() when q turns true.
 */
package unnamed;

import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

public class FabMenuToggleListener implements View.OnClickListener {
    public final FloatingActionsMenu menu;

    public FabMenuToggleListener(final FloatingActionsMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(final View v) {
        if (menu.isExpanded()) {
            if (menu.isExpanded()) {
                menu.q = false;
                menu.A.c = false;
                // Only s has its duration set here, to 300 ms; r runs with whatever duration it
                // already has.
                menu.s.setDuration(300L);
                menu.s.start();
                menu.r.cancel();

                // B may be null, in which case no callback is made.
                FloatingActionsMenu.OnFloatingActionsMenuUpdateListener listener = menu.B;
                if (listener != null) {
                    listener.onMenuCollapsed();
                }
            }
        } else if (!menu.isExpanded()) {
            menu.q = true;
            menu.A.c = true;
            menu.s.cancel();
            menu.r.start();

            FloatingActionsMenu.OnFloatingActionsMenuUpdateListener listener = menu.B;
            if (listener != null) {
                listener.onMenuExpanded();
            }
        }
    }
}
