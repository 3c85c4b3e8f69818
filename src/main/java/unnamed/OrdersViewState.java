/*
 * Contract for a view model that exposes order items, progress and error events as LiveData, and
 * accepts a latitude/longitude pair and a refreshing flag. initialState is always 0.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface OrdersViewState {
	static int createInitialState() {
		return 0;
	}

	public static final int initialState = createInitialState();
	
	LiveData<List<DriverPosition>> getOrders();
	LiveData<Integer> getProgress();
	LiveData<Exception> getErrorEvents();
	
	void setLocation(double latitude, double longitude);
	void setRefreshing(boolean refreshing);
}
