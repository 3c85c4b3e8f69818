/*
 * Holds the list of coordinate lists for a price-calculation route, read from the JSON key points.
 * Equality, hashing and the text form are all derived from that one list.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CalcPriceRouteApiModel {
   @SerializedName("points")
   @Expose
   private final List<List<Float>> points = null;

    public final List<List<Float>> getPoints() {
        return this.points;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof CalcPriceRouteApiModel)) {
            return false;
        } else {
            CalcPriceRouteApiModel model = (CalcPriceRouteApiModel)other;
            // Intrinsics.areEqual compares the lists so that two null lists count as equal.
            return Intrinsics.areEqual(this.points, model.points);
        }
    }

    @Override
    public int hashCode() {
        List<List<Float>> points = this.points;
        int hash;
        if(points == null) {
            hash = 0;
        } else {
            hash = points.hashCode();
        }

        return hash;
    }

    @Override
    public String toString() {
        // Produces text such as CalcPriceRouteApiModel(points=[[1.0, 2.0]]).
        return CharEnds.finish(Builders.start("CalcPriceRouteApiModel(points="), this.points, ')');
    }
}
