/*
 * A Gson model whose segments JSON array maps to a list of Segment. getSegments returns null when
 * the field is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.YandexMapsConfig.Segment;

public final class SegmentsResponse {
    @SerializedName("segments")
    private List<Segment> segments;

    public final List<Segment> getSegments() {
        return segments;
    }
}
