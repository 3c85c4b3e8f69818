/*
 * Route data object that Android can pass across processes. writeToParcel emits each field under
 * its own number between a begin marker and an end marker, and CREATOR rebuilds instances. The
 * no-argument constructor starts every list empty. The full constructor stores whatever references
 * it is given, including null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * Parcelable holder of route data, written field by field with numbered headers.
 */
public final class DirectionsRouteParcelable extends ParcelableModel {
    /**
     * The deprecated fields legacyTag, legacyLabel and legacyNote are still written, as fields 16,
     * 17 and 10.
     */
    @Deprecated
    public String legacyTag;
    @Deprecated
    public String legacyLabel;
    public ArrayList<RouteWarning> warnings;
    /**
     * Travels in the parcel as field 19.
     */
    public boolean isActive;
    public ArrayList<RouteEntry> waypoints;
    public RouteExtras extras;
    public ArrayList<RouteAlert> alerts;
    public String id;
    public String title;
    public String subtitle;
    public String summary;
    public String routeName;
    public String routeCode;
    public String origin;
    public String destination;
    @Deprecated
    public String legacyNote;
    public String language;
    /**
     * Written as a raw int under field 12.
     */
    public int status;
    public ArrayList<RouteStep> steps;
    public RouteBounds bounds;
    public ArrayList<LatLng> points;
    public ArrayList<RouteEntry> notices;

    /**
     * Android looks up this public static CREATOR field to build instances back from a parcel, so
     * its name and modifiers must stay as they are.
     */
    @RecentlyNonNull
    public static final Parcelable.Creator<DirectionsRouteParcelable> CREATOR = new DirectionsRouteCreator();

    /**
     * The lists start empty rather than null. bounds, extras and all the strings stay null until
     * they are set.
     */
    public DirectionsRouteParcelable() {
        this.steps = new ArrayList<>();
        this.points = new ArrayList<>();
        this.warnings = new ArrayList<>();
        this.waypoints = new ArrayList<>();
        this.alerts = new ArrayList<>();
        this.notices = new ArrayList<>();
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // beginObject returns a marker that endObject needs at the end, so every field write must
        // sit between these two calls.
        int h = ParcelWriter.beginObject(dest, 20293);
        // Each field number identifies its value in the parcel. Renumbering or reusing a number
        // changes the layout that any reader of this parcel expects.
        ParcelWriter.writeString(dest, 2, this.id, false);
        ParcelWriter.writeString(dest, 3, this.title, false);
        ParcelWriter.writeString(dest, 4, this.subtitle, false);
        ParcelWriter.writeString(dest, 5, this.summary, false);
        ParcelWriter.writeString(dest, 6, this.routeName, false);
        ParcelWriter.writeString(dest, 7, this.routeCode, false);
        ParcelWriter.writeString(dest, 8, this.origin, false);
        ParcelWriter.writeString(dest, 9, this.destination, false);
        ParcelWriter.writeString(dest, 10, this.legacyNote, false);
        ParcelWriter.writeString(dest, 11, this.language, false);
        int status = this.status;
        // header: field 12, 4-byte value
        dest.writeInt(262156);
        dest.writeInt(status);
        // Typed lists and nested parcelables carry their own element encoding. bounds and extras
        // are written with the same flags passed in to this method.
        ParcelWriter.writeTypedList(dest, 13, this.steps, false);
        ParcelWriter.writeParcelable(dest, 14, this.bounds, flags, false);
        ParcelWriter.writeTypedList(dest, 15, this.points, false);
        ParcelWriter.writeString(dest, 16, this.legacyTag, false);
        ParcelWriter.writeString(dest, 17, this.legacyLabel, false);
        ParcelWriter.writeTypedList(dest, 18, this.warnings, false);
        // Converted to 1 or 0 so it fits the int written after the header.
        int active = this.isActive ? 1 : 0;
        // header: field 19, 4-byte value
        dest.writeInt(262163);
        dest.writeInt(active);
        ParcelWriter.writeTypedList(dest, 20, this.waypoints, false);
        ParcelWriter.writeTypedList(dest, 21, this.alerts, false);
        ParcelWriter.writeTypedList(dest, 22, this.notices, false);
        // Field 23 is written last; endObject then closes the object using the marker from
        // beginObject.
        ParcelWriter.writeParcelable(dest, 23, this.extras, flags, false);
        ParcelWriter.endObject(dest, h);
    }

    /**
     * Parameters follow field-number order, except that the last one, controller, fills the extras
     * field.
     */
    public DirectionsRouteParcelable(String id, String title, String subtitle, String summary, String routeName,
                                      String routeCode, String origin, String destination,
                                      String legacyNote, String language, int status,
                                      ArrayList<RouteStep> steps, RouteBounds bounds, ArrayList<LatLng> points,
                                      String legacyTag, String legacyLabel,
                                      ArrayList<RouteWarning> warnings,
                                      boolean isActive, ArrayList<RouteEntry> waypoints,
                                      ArrayList<RouteAlert> alerts,
                                      ArrayList<RouteEntry> notices,
                                      RouteExtras controller) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.routeName = routeName;
        this.routeCode = routeCode;
        this.origin = origin;
        this.destination = destination;
        this.legacyNote = legacyNote;
        this.language = language;
        this.status = status;
        this.steps = steps;
        this.bounds = bounds;
        this.points = points;
        this.legacyTag = legacyTag;
        this.legacyLabel = legacyLabel;
        this.warnings = warnings;
        this.isActive = isActive;
        this.waypoints = waypoints;
        this.alerts = alerts;
        this.notices = notices;
        this.extras = controller;
    }
}
