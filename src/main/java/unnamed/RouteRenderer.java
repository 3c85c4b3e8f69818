/*
 * Draws an order's route on the main map: the route line, an auxiliary line, the two connectors
 * from the pickup and drop-off points to the ends of the route, and one marker per route point.
 * The lines are taken from the map by id once; UniversalMapController fills their segments and
 * the markers. redraw recolours what is drawn, for use after the map type changed.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import telsanix.taxi711.R;

public final class RouteRenderer {
    public final UniversalMapController map;
    /** Time tooltip shown at the first route point; a marker click on that point toggles it. */
    public final MarkerTimeTooltip mapViewOwner;
    public final LineView routeLine;
    public final LineView auxiliaryLine;
    public final LineView startConnector;
    public final LineView finishConnector;
    /** Markers of the route points, first point first. */
    public List<? extends MapMarker> markers = EmptyList.INSTANCE;

    public RouteRenderer(UniversalMapController map, MarkerTimeTooltip mapViewOwner) {
        this.map = map;
        this.mapViewOwner = mapViewOwner;
        this.routeLine = map.getOrAddLine("orderRouteMainLine");
        this.auxiliaryLine = map.getOrAddLine("orderRouteSecondaryLine");
        this.startConnector = map.getOrAddLine("orderRouteBeginLine");
        this.finishConnector = map.getOrAddLine("orderRouteEndLine");
    }

    /** The route colour as "#RRGGBB", without alpha. */
    public final String routeColor() {
        Context context = this.map.context;
        int color = ClientUtilsKt.getColorCompat(context, R.color.colorPrimary) & 0xFFFFFF;
        return String.format("#%06X", color);
    }

    /** Draws every line again with its current path in the current route colour. */
    public final void redraw() {
        String color = routeColor();
        LineView[] lines = {this.routeLine, this.auxiliaryLine, this.startConnector, this.finishConnector};
        for (LineView line : lines) {
            if (!(line instanceof LineViewImpl)) {
                continue;
            }
            List<LineSegment> recoloured = new ArrayList<>();
            for (LineSegment segment : ((LineViewImpl) line).segments) {
                recoloured.add(new LineSegment(segment.path, color));
            }
            line.setSegments(recoloured);
        }
    }
}
