package unnamed;

import android.view.SubMenu;

public interface ExtendedSubMenu extends SupportMenu, SubMenu {
}
