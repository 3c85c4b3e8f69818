/*
 * Holds the locations of one update in an unmodifiable list. Factories build it from a single
 * Location, from a list, or from an Intent delivered for a location request. fromIntent first
 * tries the LocationResult extra when that class is available, and otherwise falls back to a plain
 * "location" extra.
 */
package unnamed;

import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Locations from a single location update.
 */
public final class LocationBatch {

  /** The locations from the update. */
  public final List<Location> locations;

  public LocationBatch(List<Location> locations) {
    // The unmodifiable list wraps the given list without copying it, so a caller that keeps its
    // own reference can still change it. The factories always pass lists they created.
    this.locations = Collections.unmodifiableList(locations);
  }

  /**
   * Returns a batch holding the given {@link Location}, or an empty batch when it is null.
   */
  public static LocationBatch fromLocation(Location location) {
    List<Location> locations = new ArrayList<>();
    if (location != null) {
      locations.add(location);
    }
    return new LocationBatch(locations);
  }

  /**
   * Returns a batch of the given locations with null entries removed, or an empty batch when the
   * list is null.
   */
  public static LocationBatch fromLocations(List<Location> list) {
    List<Location> filteredLocations;
    if (list != null) {
      filteredLocations = new ArrayList<>(list);
      // Removing a singleton null drops every null entry, not just the first; for example [a,
      // null, b, null] becomes [a, b].
      filteredLocations.removeAll(Collections.singleton(null));
    } else {
      // An immutable empty list is enough here, because a batch never modifies its list.
      filteredLocations = Collections.emptyList();
    }
    return new LocationBatch(filteredLocations);
  }

  /**
   * Returns a batch of location updates read from an {@link Intent}, or null if it carries none.
   */
  public static LocationBatch fromIntent(Intent intent) {
    // LocationResult is only touched after a check on its class name, so the Intent can still be
    // read through the fallback when that check fails.
    if (Coroutines.classExists("com.google.android.gms.location.LocationResult")) {

      List<Location> emptyLocations = Collections.emptyList();
      LocationResult resultFromIntent = null;
      if (intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT")) {
        resultFromIntent = (LocationResult) intent.getExtras().getParcelable("com.google.android.gms.location.EXTRA_LOCATION_RESULT");
      }

      // this will be null if the Intent doesn't contain a LocationResult object:
      if (resultFromIntent != null) {
        // The result's list goes through fromLocations, so null entries are dropped from the
        // batch.
        return fromLocations(resultFromIntent.getLocations());
      }
    }

    // fallback: try to get the location update from the bundle:
    if (intent.hasExtra("location")) {
      // A "location" extra that is present but null gives an empty batch, while a missing extra
      // returns null.
      return LocationBatch.fromLocation((Location) intent.getExtras().getParcelable("location"));
    } else {
      return null;
    }
  }

  /** Returns the first location, or null if there is none. */
  public Location getLocation() {
    // For a batch of [a, b] this returns a; for an empty batch it returns null.
    return locations.isEmpty() ? null : locations.get(0);
  }
}
