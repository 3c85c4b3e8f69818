/*
 * Contract for a firm search screen: LiveData outputs for loading, errors, services, firms grouped
 * under string keys and the chosen firm, plus commands for tabs, search, city and firm choice,
 * blocking, reload and nearest lookup. FirmInfo is the value type held in the firm map.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Map;

public interface FirmSearchViewModel {
    LiveData<Boolean> isLoading();

    LiveData<ErrorInfo> getErrors();

    LiveData<ServiceChooseResult> getServices();

    /**
     * Each key maps to a list of FirmInfo; the interface sets no rule on what the keys are.
     */
    LiveData<Map<String, List<FirmInfo>>> getFirms();

    LiveData<Firm> getState();

    void setSelectedTab(int i);

    void clearSearch();

    void search(String str);

    void selectCity(String str);

    void selectFirm(FirmInfo firmInfo);

    void setBlocked(boolean z);

    /**
     * The listener takes a Boolean and returns Unit; when it is called is left to implementations.
     */
    void setResultListener(Function1<? super Boolean, Unit> function1);

    void reload();

    void loadNearest();

    public enum FirmSearchMode {
        COUNTRY,
        TOWN,
        SERVICE
    }

    public enum LocationError implements ErrorType {
        GPS_PERMISSION,
        NO_LOCATION
    }

    /**
     * Immutable value of four strings; equals, hashCode and toString all use the same four fields,
     * so instances compare by content in maps and lists.
     */
    public static final class FirmInfo {
        public final String name;
        public final String tariffDescription;
        public final String country;
        public final String city;

        public FirmInfo(String name, String tariffDescription, String country, String city) {
            // Any null argument throws, so the fields are never null and hashCode can call
            // city.hashCode without a check.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(tariffDescription, "tariffDescription");
            Intrinsics.checkNotNullParameter(country, "country");
            Intrinsics.checkNotNullParameter(city, "city");
            this.name = name;
            this.tariffDescription = tariffDescription;
            this.country = country;
            this.city = city;
        }

        /**
         * Returns a new instance with the same four fields, so copy().equals(this) holds.
         */
        public FirmInfo copy() {
            return new FirmInfo(this.name, this.tariffDescription, this.country, this.city);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FirmInfo)) {
                return false;
            }
            FirmInfo firmInfo = (FirmInfo) other;
            if (!Intrinsics.areEqual(this.name, firmInfo.name) || !Intrinsics.areEqual(this.tariffDescription, firmInfo.tariffDescription) || !Intrinsics.areEqual(this.country, firmInfo.country) || !Intrinsics.areEqual(this.city, firmInfo.city)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The name's hash seeds the mix, tariff description and country are folded in next,
            // and the city's hash is added last.
            return this.city.hashCode() + HashUtils.mix(this.country, HashUtils.mix(this.tariffDescription, this.name.hashCode() * 31, 31), 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = Builders.start("FirmInfo(name=");
            sb.append(this.name);
            sb.append(", tariffDescription=");
            sb.append(this.tariffDescription);
            sb.append(", country=");
            sb.append(this.country);
            sb.append(", city=");
            return CharEnds.finish(sb, this.city, ')');
        }
    }
}
