/*
 * Receives three separate lists of Address2 points: current-order points, nearest points and
 * general points.
 */
package unnamed;

import java.util.List;

public interface PointsView {

    void setCurrentOrderPoints(List<? extends Address2> points);

    void setNearestPoints(List<? extends Address2> points);

    void setPoints(List<? extends Address2> points);

}
