/*
 * Carries one LocationAvailability value to a listener. a casts its argument to LocationListener2
 * and hands it the stored value; b does nothing.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCallback implements com.google.android.gms.common.api.internal.e.b {

    public final LocationAvailability availability;

    public LocationAvailabilityCallback(final LocationAvailability availability) {
        super();
        this.availability = availability;
    }

    @Override
    public final void a(final Object o) {
        ((LocationListener2)o).onLocationAvailability(this.availability);
    }

    @Override
    public final void b() {
    }
}
