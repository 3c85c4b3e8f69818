/*
 * A line on the universal map, kept by its id; setSegments replaces what it draws.
 */
package unnamed;

import java.util.List;

public interface LineView {

    String getId();

    void setSegments(List<LineSegment> segments);
}
