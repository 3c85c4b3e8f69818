/*
 * Drawer listener of the authorized screen's navigation drawer: the drawer is kept locked closed
 * (so it can't be swiped open from the map) and is unlocked only while it is open, so it can be
 * swiped shut; on close it is locked again.
 */
package unnamed;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

public final class v70 extends DrawerLayout.SimpleDrawerListener {
    public final DrawerLayout drawer;

    public v70(DrawerLayout drawer) {
        this.drawer = drawer;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        this.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        this.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
}
