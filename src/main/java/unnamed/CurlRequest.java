/*
 * Gson-mapped request description holding an id, url, type, params and headers maps, and a Conf
 * with a list of HtmlFilter tag/class pairs. Each field is bound to its JSON key through
 * SerializedName. Gson fills the private fields by reflection, so the getters are the only read
 * path. Any object field may be null when its key is absent, and id then stays 0. equals, hashCode
 * and toString follow the data-class pattern over every field, and Conf and HtmlFilter do the same
 * for their own fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import com.google.gson.annotations.SerializedName;

public final class CurlRequest {
    /**
     * Left null when the JSON has no "conf" key; equals and hashCode both handle that case.
     */
    @SerializedName("conf")
    private Conf conf;
    @SerializedName("headers")
    private Map<String, Object> headers;
    @SerializedName("id")
    private long id;
    @SerializedName("params")
    private Map<String, Object> params;
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;

    /**
     * Per-request configuration whose only content is the HTML filter list.
     */
    public static final class Conf {
        @SerializedName("htmlFilters")
        private List<HtmlFilter> htmlFilters;

        public static final class HtmlFilter {
            /**
             * The JSON key "class" maps to className because class is a Java keyword.
             */
            @SerializedName("class")
            private String className;
            @SerializedName("tag")
            private String tag;

            public final String getClassName() {
                return this.className;
            }

            public final String getTag() {
                return this.tag;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof HtmlFilter)) {
                    return false;
                }
                // Intrinsics.areEqual is null-safe equality, so two filters whose tags are both
                // null still match.
                if (!Intrinsics.areEqual(this.tag, ((HtmlFilter) other).tag)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.className, ((HtmlFilter) other).className)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.className.hashCode() + (this.tag.hashCode() * 31);
            }

            @Override
            public String toString() {
                StringBuilder sb = Builders.start("HtmlFilter(tag=");
                sb.append(this.tag);
                sb.append(", className=");
                return CharEnds.finish(sb, this.className, ')');
            }
        }

        public final List<HtmlFilter> getHtmlFilters() {
            return this.htmlFilters;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Conf)) {
                return false;
            }
            // Lists compare element by element through HtmlFilter.equals, so order matters.
            if (!Intrinsics.areEqual(this.htmlFilters, ((Conf) other).htmlFilters)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<HtmlFilter> list = this.htmlFilters;
            return list == null ? 0 : list.hashCode();
        }

        @Override
        public String toString() {
            return CharEnds.finish(Builders.start("Conf(htmlFilter="), this.htmlFilters, ')');
        }
    }

    public final Conf getConf() {
        return this.conf;
    }

    public final Map<String, Object> getHeaders() {
        return this.headers;
    }

    public final long getId() {
        return this.id;
    }

    public final Map<String, Object> getParams() {
        return this.params;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurlRequest)) {
            return false;
        }
        // The primitive id is compared first, before the null-safe object comparisons.
        if (this.id != ((CurlRequest) other).id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ((CurlRequest) other).url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ((CurlRequest) other).type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, ((CurlRequest) other).params)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, ((CurlRequest) other).headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conf, ((CurlRequest) other).conf)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain in field order id, url, type, params, headers, conf, with a
        // null field contributing 0; e.g. id 1 with everything else null gives 1 × 31⁵ = 28629151.
        int withUrl = ((Long.valueOf(this.id).hashCode() * 31) + (this.url == null ? 0 : this.url.hashCode())) * 31;
        int withType = (withUrl + (this.type == null ? 0 : this.type.hashCode())) * 31;
        Map<String, Object> map = this.params;
        int withParams = (withType + (map == null ? 0 : map.hashCode())) * 31;
        Map<String, Object> map2 = this.headers;
        int withHeaders = (withParams + (map2 == null ? 0 : map2.hashCode())) * 31;
        return withHeaders + (this.conf == null ? 0 : this.conf.hashCode());
    }

    @Override
    public String toString() {
        // Fields are printed in the same order that equals and hashCode use.
        return Builders.start("CurlRequest(id=").append(this.id).append(", url=").append(this.url)
                .append(", type=").append(this.type).append(", params=").append(this.params)
                .append(", headers=").append(this.headers).append(", conf=").append(this.conf).append(')')
                .toString();
    }
}
