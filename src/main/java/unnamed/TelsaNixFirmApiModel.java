/*
 * Gson-mapped description of one firm and service entry: ids, order count, country and city,
 * service name, ip, ports, tariff, map_mobile and pol_service. The no-argument constructor fills
 * defaults, and Gson then overwrites them with the JSON fields it finds. Instances compare by
 * order count, largest first. equals, hashCode and toString cover all twelve fields.
 */
package unnamed;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TelsaNixFirmApiModel implements Comparable {
    @SerializedName("city")
    @Keep
    private final String city;
    @SerializedName("country")
    @Keep
    private final String country;
    @SerializedName("firm_id")
    @Keep
    private final int firmId;
    @SerializedName("ip")
    @Keep
    private final String ip;
    @SerializedName("map_mobile")
    @Keep
    private final String mapMobile;
    @SerializedName("order_count")
    @Keep
    private final int ordersCount;
    @SerializedName("pol_service")
    @Keep
    private final String polService;
    @SerializedName("port")
    @Keep
    private final String port;
    @SerializedName("service_id")
    @Keep
    private final int serviceId;
    @SerializedName("service")
    @Keep
    private final String serviceName;
    @SerializedName("tariff")
    @Keep
    private final String tariff;
    @SerializedName("ws_port")
    @Keep
    private final String wsPort;

    public TelsaNixFirmApiModel() {
        Intrinsics.checkNotNullParameter("", "wsPort");
        Intrinsics.checkNotNullParameter("", "country");
        Intrinsics.checkNotNullParameter("", "city");
        Intrinsics.checkNotNullParameter("", "serviceName");
        Intrinsics.checkNotNullParameter("", "ip");
        Intrinsics.checkNotNullParameter("", "port");
        Intrinsics.checkNotNullParameter("", "tariff");
        Intrinsics.checkNotNullParameter("", "mapMobile");
        // When the JSON lacks a field, its default remains: -1 for the three ints, an empty string
        // for the strings and null for polService.
        this.firmId = -1;
        this.wsPort = "";
        this.serviceId = -1;
        this.ordersCount = -1;
        this.country = "";
        this.city = "";
        this.serviceName = "";
        this.ip = "";
        this.port = "";
        this.tariff = "";
        this.mapMobile = "";
        this.polService = null;
    }

    // Orders by descending order count; equal counts never compare as equal.
    @Override
    public int compareTo(Object obj) {
        TelsaNixFirmApiModel other = (TelsaNixFirmApiModel) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // Intrinsics.compare yields -1, 0 or 1, and the sign flip puts larger counts first. For
        // example, counts 10 and 3 give 1, which is returned as -1, so 10 sorts ahead.
        int g = Intrinsics.compare(this.ordersCount, other.ordersCount);
        // For a tie, both a.compareTo(b) and b.compareTo(a) return -1, even when a is compared
        // with itself, so the result depends on which object is the receiver.
        return g == 0 ? -1 : g * -1;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final int getFirmId() {
        return this.firmId;
    }

    public final String getIp() {
        return this.ip;
    }

    public final String getMapMobile() {
        return this.mapMobile;
    }

    public final int getOrdersCount() {
        return this.ordersCount;
    }

    public final String getPolService() {
        // Starts null and stays null unless the JSON supplies pol_service.
        return this.polService;
    }

    public final String getPort() {
        return this.port;
    }

    public final int getServiceId() {
        return this.serviceId;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    public final String getTariff() {
        return this.tariff;
    }

    public final String getWsPort() {
        return this.wsPort;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TelsaNixFirmApiModel)) {
            return false;
        }
        TelsaNixFirmApiModel telsaNixFirmApiModel = (TelsaNixFirmApiModel) obj;
        // Compares all twelve fields, comparing the strings null-safely through
        // Intrinsics.areEqual.
        return this.firmId == telsaNixFirmApiModel.firmId && Intrinsics.areEqual(this.wsPort, telsaNixFirmApiModel.wsPort) && this.serviceId == telsaNixFirmApiModel.serviceId && this.ordersCount == telsaNixFirmApiModel.ordersCount && Intrinsics.areEqual(this.country, telsaNixFirmApiModel.country) && Intrinsics.areEqual(this.city, telsaNixFirmApiModel.city) && Intrinsics.areEqual(this.serviceName, telsaNixFirmApiModel.serviceName) && Intrinsics.areEqual(this.ip, telsaNixFirmApiModel.ip) && Intrinsics.areEqual(this.port, telsaNixFirmApiModel.port) && Intrinsics.areEqual(this.tariff, telsaNixFirmApiModel.tariff) && Intrinsics.areEqual(this.mapMobile, telsaNixFirmApiModel.mapMobile) && Intrinsics.areEqual(this.polService, telsaNixFirmApiModel.polService);
    }

    @Override
    public int hashCode() {
        // Folds the fields with 31 as the multiplier at each step, in this order: firmId, wsPort,
        // serviceId, ordersCount, then country, city, serviceName, ip, port, tariff and mapMobile;
        // polService is added after.
        int a = HashUtils.mix(this.mapMobile, HashUtils.mix(this.tariff, HashUtils.mix(this.port, HashUtils.mix(this.ip, HashUtils.mix(this.serviceName, HashUtils.mix(this.city, HashUtils.mix(this.country, (((HashUtils.mix(this.wsPort, this.firmId * 31, 31) + this.serviceId) * 31) + this.ordersCount) * 31, 31), 31), 31), 31), 31), 31), 31);
        String str = this.polService;
        // A null polService adds 0, matching equals, which treats two nulls as equal.
        return a + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder a = Builders.start("TelsaNixFirmApiModel(firmId=");
        a.append(this.firmId);
        a.append(", wsPort=");
        a.append(this.wsPort);
        a.append(", serviceId=");
        a.append(this.serviceId);
        a.append(", ordersCount=");
        a.append(this.ordersCount);
        a.append(", country=");
        a.append(this.country);
        a.append(", city=");
        a.append(this.city);
        a.append(", serviceName=");
        a.append(this.serviceName);
        a.append(", ip=");
        a.append(this.ip);
        a.append(", port=");
        a.append(this.port);
        a.append(", tariff=");
        a.append(this.tariff);
        a.append(", mapMobile=");
        a.append(this.mapMobile);
        a.append(", polService=");
        return CharEnds.finish(a, this.polService, ')');
    }
}
