/*
 * Adds four polylines for an order route to a map: solid main and secondary lines and patterned
 * begin and end lines. The constructor creates the lines and sets their widths, then colors them.
 * updateColors reads the map type on every run, so calling it again recolors all four lines for
 * the current type.
 */
package unnamed;

import com.google.android.gms.maps.model.PatternItem;
import kotlin.collections.EmptyList;

import android.app.Application;

import java.util.Arrays;
import java.util.List;

import telsanix.taxi711.R;

// класс отображения линия маршрута заказов
public final class OrderRouteLines {

    public List<? extends Marker> routeSegments;

    public final MapHolder mapView;

    public final MarkerTimeTooltip markerTimeTooltip;

    public final MapLine secondaryLine;

    public final MapLine mainLine;

    public final MapLine beginLine;

    public final MapLine endLine;

    public OrderRouteLines(MapHolder mapView, MarkerTimeTooltip markerTimeTooltip) {
        KotlinChecks.checkNotNullParameter(mapView, "mapView");
        KotlinChecks.checkNotNullParameter(markerTimeTooltip, "markerTimeTooltip");
        this.mapView = mapView;
        this.markerTimeTooltip = markerTimeTooltip;
        // The solid lines are added through UniversalMapController, so mapView must implement that
        // type as well. createLine instead calls addPolyline on mapView directly.
        UniversalMapController controller = (UniversalMapController) mapView;

        MapLine mainLine = controller.addPolyline("orderRouteMainLine");
        mainLine.setWidth(11);
        this.mainLine = mainLine;

        MapLine secondaryLine = controller.addPolyline("orderRouteSecondaryLine");
        secondaryLine.setWidth(11);
        this.secondaryLine = secondaryLine;

        this.beginLine = createLine("orderRouteBeginLine");
        this.endLine = createLine("orderRouteEndLine");
        this.routeSegments = EmptyList.INSTANCE;

        updateColors();
    }

    /**
     * Branded maps use colorPrimary and others use colorMapRoutePrimary. Masking with 16777215
     * keeps the low 24 bits, so "#%06X" gives six digits with no alpha; for example, 0xFF1E88E5
     * becomes #1E88E5.
     */
    public final String getPrimaryColorHex() {
        Application appContext = AppUtils.getApplication();
        MapType type = this.mapView.getType();
        return StringFormats.format(
            new Object[] {
                Integer.valueOf(
                    ClientUtilsKt.getColorCompat(appContext,
                        KotlinChecks.areEqual(type, MapTypes.Branded.INSTANCE)
                            ? R.color.colorPrimary
                            : R.color.colorMapRoutePrimary
                    )
                    & 16777215
                )
            },
            1,
            "#%06X",
            "java.lang.String.format(this, *args)"
        );
    }

    public final void updateColors() {
        MapLine beginLine = this.beginLine;
        beginLine.setColor(getPrimaryColorHex());

        MapLine endLine = this.endLine;
        endLine.setColor(getPrimaryColorHex());

        MapLine mainLine = this.mainLine;
        mainLine.setColor(getPrimaryColorHex());

        MapLine secondaryLine = this.secondaryLine;
        Application appContext = AppUtils.getApplication();
        MapType type = this.mapView.getType();
        // The secondary line follows the same branded rule, using colorPrimaryDark or
        // colorMapRouteSecondary.
        String secondaryColor = String.format("#%06X",
            Arrays.copyOf(new Object[]{Integer.valueOf(
                ClientUtilsKt.getColorCompat(appContext,
                    KotlinChecks.areEqual(type, MapTypes.Branded.INSTANCE)
                        ? R.color.colorPrimaryDark
                        : R.color.colorMapRouteSecondary
                )
                & 16777215
            )}, 1));
        KotlinChecks.checkNotNullExpressionValue(secondaryColor,
            "java.lang.String.format(this, *args)"
        );
        secondaryLine.setColor(secondaryColor);
    }

    /**
     * Adds a width-9 line with a two-item repeating pattern. The result is not stored here, so the
     * caller must keep the reference.
     */
    public final MapLine createLine(String lineId) {
        MapLine line = this.mapView.addPolyline(lineId);
        line.setWidth(9);
        PatternItem[] patternItems = new PatternItem[2];
        patternItems[0] = new PatternSegment(1, 12);
        patternItems[1] = new PatternSegment(2, 10);
        line.setPattern(AppUtils.listOf(patternItems));
        return line;
    }
}
