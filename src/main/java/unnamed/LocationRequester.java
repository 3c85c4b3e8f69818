/*
 * Sends location requests to one of two back ends chosen by the constructor. Mode 0 drives the
 * platform LocationManager directly through PendingIntents, and mode 1 forwards calls to another
 * LocationClient2. The callbacks field is shared by both modes but means different things: in mode
 * 0 it holds the chosen provider name, and in mode 1 it maps each callback to a listener. The
 * PendingIntent methods branch on mode, while the callback methods cast target to LocationClient2
 * and so suit mode 1. A listener made for a callback stays in the map, so removeCallback can later
 * give that same listener back to removeListener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocationRequester implements LocationClient2 {
    
    // Request priorities understood by getProvider
    private static final int PRIORITY_HIGH_ACCURACY = 0;
    
    private static final int PRIORITY_BALANCED_POWER_ACCURACY = 1;
    
    private static final int PRIORITY_NO_POWER = 3;
    
    @SuppressLint("MissingPermission")
    @Override
    public void removeListener(Object locationListener) {
        LocationListener listener = (LocationListener) locationListener;
        if (listener != null) ((LocationManager) target).removeUpdates(listener);
    }
    
    /**
     * Holds a LocationManager in mode 0 and a LocationClient2 in mode 1; every method casts it
     * according to that mode.
     */
    public final Object target;
    
    // Holds the chosen provider name (mode 0) or the callback-to-listener map (mode 1)
    public Object callbacks;
    
    /**
     * The Context constructor sets 0 and the wrapping constructor sets 1. The switches treat any
     * value other than 0 like 1.
     */
    public final int mode;
    
    public LocationRequester(LocationClient2 provider){
        mode = 1;
        target = provider;
    }
    
    public LocationRequester(Context context) {
        mode = 0;
        // Starts as the passive provider name until requestLocationUpdates2 records the provider
        // it chose.
        callbacks = "passive";
        target = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
    
    @Override
    public void setCallback(LocationUpdateCallback callback) {
        // Only checks the argument and delegates, so target must be the LocationClient2 of mode 1.
        if(callback == null) {
            throw new NullPointerException("callback == null");
        }
        ((LocationClient2)target).setCallback(callback);
    }
    
    @Override
    public void requestLocationUpdates2(LocationUpdateRequest request, PendingIntent pendingIntent) {
        switch (mode) {
            case 0:
                // The request's priority picks the provider, which is stored in callbacks before
                // registering. Minimum distance 0 turns off distance filtering, so only
                // request.interval limits how often updates arrive.
                String provider = getProvider(request.priority);
                callbacks = provider;
                ((LocationManager) target).requestLocationUpdates(provider, request.interval, 0.0F, pendingIntent);
                return;
            default:
                if (request == null) {
                    throw new NullPointerException("request == null");
                } else {
                    ((LocationClient2)target).requestLocationUpdates2(request, pendingIntent);
                    return;
                }
        }
    }
    
    @Override
    public void removeLocationUpdates(PendingIntent pendingIntent) {
        switch (mode) {
            case 0:
                // In mode 0 a null PendingIntent is skipped; in mode 1 it is passed through
                // unchanged.
                if (pendingIntent != null) {
                    ((LocationManager) target).removeUpdates(pendingIntent);
                }
                return;
            default:
                ((LocationClient2)target).removeLocationUpdates(pendingIntent);
        }
    }
    
    /**
     * Priority 0 asks for fine accuracy and high power, 1 for fine accuracy and medium power, and
     * any other value except 3 for coarse accuracy and low power. Priority 3 skips the lookup
     * entirely. Only enabled providers are considered, and the method falls back to the passive
     * provider, so the result is never null. For example, priority 2 gives ACCURACY_COARSE with
     * POWER_LOW.
     */
    public String getProvider(int priority) {
        String provider = null;
        if (priority != PRIORITY_NO_POWER) {
            Criteria criteria = new Criteria();
            criteria.setAccuracy(priority == PRIORITY_HIGH_ACCURACY || priority == PRIORITY_BALANCED_POWER_ACCURACY ?
                Criteria.ACCURACY_FINE : Criteria.ACCURACY_COARSE);
            criteria.setCostAllowed(true);
            switch (priority) {
                case PRIORITY_HIGH_ACCURACY:
                    criteria.setPowerRequirement(Criteria.POWER_HIGH);
                    break;
                case PRIORITY_BALANCED_POWER_ACCURACY:
                    criteria.setPowerRequirement(Criteria.POWER_MEDIUM);
                    break;
                default:
                    criteria.setPowerRequirement(Criteria.POWER_LOW);
                    break;
            }
            provider = ((LocationManager) target).getBestProvider(criteria, true);
        }
        return provider == null ? LocationManager.PASSIVE_PROVIDER : provider;
    }
    
    public void removeCallback(LocationUpdateCallback<LocationUpdateResult> callback) {
        if(callback == null) {
            throw new NullPointerException("callback == null");
        }
        // If requestWithCallback has never run, the map is null and removeListener receives null.
        // Removing the entry means a later request for the same callback creates a new listener.
        Map<LocationUpdateCallback, Object> map = (Map<LocationUpdateCallback, Object>)callbacks;
        ((LocationClient2)target)
        .removeListener(map != null ? map.remove(callback) : null);
    }

    /**
     * Both request and callback are required. A null looper falls back to the main looper, so
     * updates are then delivered on the main thread.
     */
    public void requestWithCallback(LocationUpdateRequest request, LocationUpdateCallback<LocationUpdateResult> callback, Looper looper) {
        if(request == null) {
            throw new NullPointerException("request == null");
            }
        if (callback == null) {
            throw new NullPointerException("callback == null");
        }
        if (callbacks == null) {
            callbacks = new ConcurrentHashMap<Object, Object>();
        }
        // Reuses the listener already tied to this callback, so repeated requests with the same
        // callback keep a single listener instead of creating a new one each time.
        Object h = ((Map<LocationUpdateCallback, Object>)callbacks).get(callback);
        if (h == null) {
            h = ((LocationClient2)target).createListener(callback);
        }
        ((Map<LocationUpdateCallback, Object>)callbacks).put(callback, h);
        ((LocationClient2)target).requestWithListener(request, h, looper == null ? Looper
            .getMainLooper() : looper);
    }
}
