/*
 * A link the app was opened with, parsed into what it asks for: a ride in a given firm and city,
 * a route between two 2GIS points, or a news item.
 */
package unnamed;

import android.net.Uri;

public abstract class DeepLink {

    // Query parameter names of the links, kept in one place.
    public static final String PARAM_FIRM_ID = "firm_id";
    public static final String PARAM_CITY_ID = "city_id";
    public static final String PARAM_FROM = "from";
    public static final String PARAM_TO = "to";
    public static final String PARAM_NEWS_ID = "news_id";

    // Returns the link that the uri holds, or null when it holds none of the known kinds.
    public static DeepLink parse(Uri uri) {
        String newsId = uri.getQueryParameter(PARAM_NEWS_ID);
        if (newsId != null) {
            Integer id = toInt(newsId);
            return id == null ? null : new News(id);
        }
        String from = uri.getQueryParameter(PARAM_FROM);
        String to = uri.getQueryParameter(PARAM_TO);
        if (from != null && to != null) {
            return new TwoGis(from, to);
        }
        String firmId = uri.getQueryParameter(PARAM_FIRM_ID);
        String cityId = uri.getQueryParameter(PARAM_CITY_ID);
        if (firmId != null || cityId != null) {
            return new RideData(toInt(firmId), toInt(cityId));
        }
        return null;
    }

    private static Integer toInt(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static final class RideData extends DeepLink {
        public final Integer firmId;
        public final Integer cityId;

        public RideData(Integer firmId, Integer cityId) {
            this.firmId = firmId;
            this.cityId = cityId;
        }

        public Integer getFirmId() {
            return this.firmId;
        }

        public Integer getCityId() {
            return this.cityId;
        }
    }

    public static final class TwoGis extends DeepLink {
        public final String from;
        public final String to;

        public TwoGis(String from, String to) {
            this.from = from;
            this.to = to;
        }

        public String getFrom() {
            return this.from;
        }

        public String getTo() {
            return this.to;
        }
    }

    public static final class News extends DeepLink {
        public final int id;

        public News(int id) {
            this.id = id;
        }

        public int getId() {
            return this.id;
        }
    }
}
