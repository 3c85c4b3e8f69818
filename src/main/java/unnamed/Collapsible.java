/*
 * Contract for an implementer that exposes its expanded view and reports whether it is expanded
 * and whether it can collapse.
 */
package unnamed;

import android.view.View;

public interface Collapsible {
    View getExpandedView();

    boolean isExpanded();

    boolean isCollapsible();
}
