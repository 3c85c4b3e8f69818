/*
 * What the map screens ask of the drivers shown on the map: turning the periodic refresh on and
 * off, a request for the drivers near a point, and the drivers, the smallest arrival time and the
 * failures as LiveData.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ShowDriversInteractor {

    void setLoading(boolean loading);

    void requestShowDrivers(double latitude, double longitude);

    LiveData<Integer> getDriverCountLiveData();

    LiveData<List<DriverPosition>> getDriversLiveData();

    LiveData<Exception> getErrorLiveData();
}
