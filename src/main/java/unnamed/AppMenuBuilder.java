/*
 * Menu builder whose submenus are AppSubMenuBuilder instances. addSubMenu adds the item through
 * addInternal, stores the new submenu in the item's o field and uses the item's e value as the
 * submenu header.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public class AppMenuBuilder extends MenuBuilder {
    public  AppMenuBuilder(Context context) {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        MenuItemImpl item = (MenuItemImpl) addInternal(groupId, itemId, order, title);
        SubMenuBuilder subMenu = new AppSubMenuBuilder(this.a, this, item);
        item.setSubMenu(subMenu);
        subMenu.setHeaderTitle(item.getTitle());
        return subMenu;
    }
}
