/*
 * Immutable route timing: the route points, optional durations with and without traffic, and a
 * source tag. Only the three annotated fields carry JSON names. Equality covers all four fields,
 * and hashCode and toString follow the same field order.
 */
package unnamed;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RouteTimeInfo {
    public final List<GeoPoint> points;
    @SerializedName("source")
    @Keep
    private final String source;
    @SerializedName("withTraffic")
    @Keep
    private final Integer durationWithTraffic;
    @SerializedName("withoutTraffic")
    @Keep
    private final Integer durationWithoutTraffic;

    /**
     * The parameter order is points, without traffic, with traffic, then source, which differs
     * from the order the fields are declared in.
     */
    public RouteTimeInfo(List<GeoPoint> points, Integer durationWithoutTraffic, Integer durationWithTraffic, String source) {
        // The points argument is passed to Intrinsics.checkNotNullParameter before it is stored, while the durations
        // and source are stored as given and may be null.
        Intrinsics.checkNotNullParameter(points, "points");
        this.points = points;
        this.durationWithoutTraffic = durationWithoutTraffic;
        this.durationWithTraffic = durationWithTraffic;
        this.source = source;
    }

    public final Integer getDurationWithTraffic() {
        return durationWithTraffic;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteTimeInfo)) {
            return false;
        }
        RouteTimeInfo routeTimeInfo = (RouteTimeInfo) obj;
        // Each field is compared through Intrinsics.areEqual in the same order that hashCode mixes them.
        if (!Intrinsics.areEqual(points, routeTimeInfo.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(durationWithoutTraffic, routeTimeInfo.durationWithoutTraffic)) {
            return false;
        }
        if (!Intrinsics.areEqual(durationWithTraffic, routeTimeInfo.durationWithTraffic)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, routeTimeInfo.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int n = points.hashCode();
        Integer n2 = durationWithoutTraffic;
        // A null duration contributes 0.
        int n4 = n2 == null ? 0 : n2.hashCode();
        n = (n * 31 + n4) * 31;
        n4 = durationWithTraffic != null ? durationWithTraffic.hashCode() : 0;
        // Example: with a points hash of 1, withoutTraffic 2 and withTraffic 3, n becomes (31 + 2)
        // * 31 = 1023, and the result is (1023 + 3) * 31 = 31806 plus the source hash.
        return (n + n4) * 31 + source.hashCode();
    }

    public String toString() {
        StringBuilder sb = Builders.start("RouteTimeInfo(points=");
        sb.append(points);
        sb.append(", withoutTraffic=");
        sb.append(durationWithoutTraffic);
        sb.append(", withTraffic=");
        sb.append(durationWithTraffic);
        sb.append(", source=");
        sb.append(source);
        sb.append(')');
        return sb.toString();
    }
}
