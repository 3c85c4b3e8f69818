/*
 * Represents a raw latitude/longitude point as an Address2 with query type Location, plus an
 * approval flag that isExact reports. Gson serializes its three fields under the names latitude,
 * longitude and isApproved. Instances are immutable: changing the location produces a new object.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GeoLocationState extends Address2 {
	public GeoLocationState(double latitude, double longitude, boolean isApproved) {
		// The superclass gets -1, null and the coordinates, but every getter here reads this
		// class's own fields.
		super(-1, latitude, longitude, isApproved, null);
		this.latitude2 = latitude;
		this.longitude2 = longitude;
		this.isApproved = isApproved;
	}

	@Override
	public Address2 withName(String s) {
		// Naming has no effect; the same instance comes back unchanged.
		return this;
	}

	@Override
	public Address2 withLocation(GeoPoint location) {
		double latitude = location.getLatitude();
		double longitude = location.getLongitude();
		boolean isApproved = this.isApproved;
		// Only the coordinates change; the approval flag carries over.
		return new GeoLocationState(latitude, longitude, isApproved);
	}

	@Override
	public String toQueryString() {
		// Each coordinate gets six decimal places; for example, latitude 55.7 is written as
		// 55.700000.
		return "Lat: " + StringFormats.format(new Object[]{this.latitude2}, 1, "%.6f", "java.lang.String.format(this, *args)") + ", Lon: " + StringFormats.format(new Object[]{this.longitude2}, 1, "%.6f", "java.lang.String.format(this, *args)");
	}

	@Override
	public QueryType getQueryType() {
		return QueryType.Location;
	}
	@Expose
	@SerializedName(value = "latitude")
	private final double latitude2;
	@Expose
	@SerializedName(value = "longitude")
	private final double longitude2;
	@Expose
	@SerializedName(value = "isApproved")
	private final boolean isApproved;

	@Override
	public double getLatitude() {
		return latitude2;
	}

	@Override
	public double getLongitude() {
		return longitude2;
	}

	@Override
	public boolean isExact() {
		return isApproved;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof GeoLocationState)) {
			return false;
		}
		GeoLocationState other = (GeoLocationState) o;
		// areEqual on boxed doubles compares like Double.equals, so NaN equals NaN and 0.0 differs
		// from -0.0. This matches the doubleToLongBits hashing below.
		if (!Intrinsics.areEqual((Object) latitude2, (Object) other.latitude2)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) longitude2, (Object) other.longitude2)) {
			return false;
		}
		return isApproved == other.isApproved;
	}
	public int hashCode() {
		long temp = Double.doubleToLongBits(latitude2);
		int result = (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(longitude2);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + (isApproved ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("GeoLocation(");
		sb.append("latitude=");
		sb.append(latitude2);
		sb.append(", ");
		sb.append("longitude=");
		sb.append(longitude2);
		sb.append(", ");
		sb.append("isApproved=");
		sb.append(isApproved);
		sb.append(')');
		return sb.toString();
	}
}
