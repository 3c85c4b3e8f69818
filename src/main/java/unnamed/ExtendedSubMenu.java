/*
 * Combines the support-library menu interface with the platform SubMenu in one type.
 */
package unnamed;

import android.view.SubMenu;
import androidx.core.internal.view.SupportMenu;

public interface ExtendedSubMenu extends SupportMenu, SubMenu {
}
