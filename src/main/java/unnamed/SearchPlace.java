/*
 * One place of the address parser's answer to api/search/ll (SearchApi.searchLocality): the parts
 * of the address found at a point, each a kind (Locality, Street, StreetDescription, House) with
 * its name, and the place's latitude and longitude (-1 where the parser gives none, which
 * ParserAddressSource reads as the point asked about).
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class SearchPlace {
    @SerializedName("components")
    private List<Component> components;
    @SerializedName("latitude")
    private double latitude = -1.0;
    @SerializedName("longitude")
    private double longitude = -1.0;

    public List<Component> getComponents() {
        return this.components == null ? Collections.emptyList() : this.components;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    @Override
    public String toString() {
        return "SearchPlace(components=" + this.components + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }

    /** One part of the address: its kind and its name. */
    public static final class Component {
        @SerializedName("kind")
        private String kind;
        @SerializedName("name")
        private String name;

        public String getKind() {
            return this.kind;
        }

        public String getName() {
            return this.name;
        }

        @Override
        public String toString() {
            return "Component(kind=" + this.kind + ", name=" + this.name + ')';
        }
    }
}
