/*
 * Models a feature collection read from JSON: a list of feature members plus response metadata.
 * Only the list has a getter, and the metadata takes part only in equals, hashCode and toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GeoObjectCollection {

    @SerializedName("featureMember")
    private List<FeatureMember> featureMember;


    public final List<FeatureMember> getFeatureMember() {
        return this.featureMember;
    }

    // The geo objects found, as YandexAddressServiceSource reads them: the feature members.
    public final List<FeatureMember> getGeoObjects() {
        return this.featureMember == null ? java.util.Collections.emptyList() : this.featureMember;
    }


    @SerializedName("metaDataProperty")
    private ResponseMetaData metaDataProperty;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeoObjectCollection)) {
            return false;
        }
        GeoObjectCollection other = (GeoObjectCollection) o;
        if (!Intrinsics.areEqual(metaDataProperty, other.metaDataProperty)) {
            return false;
        }
        if (!Intrinsics.areEqual(featureMember, other.featureMember)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies the metadata hash by 31 and adds the list hash, so collections with equal
        // metadata and element-wise equal lists hash alike.
        int result = metaDataProperty.hashCode() * 31;
        return featureMember.hashCode() + result;
    }

    @Override
    public String toString() {
        return CharEnds.finish(
                Builders.start("GeoObjectCollection(metaDataProperty=").append(metaDataProperty)
                        .append(", featureMember="),
                featureMember, ')');
    }
}
