/*
 * Room access to the last_rides table, the stored copy of the client's recent rides. refresh
 * drops the stored rows, so the list is loaded again from the server for the current firm; it
 * blocks and is called on the IO dispatcher. updateRating stores the stars the client gave a ride
 * once the server has saved them.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface LastRideDao {

    @Query("DELETE FROM last_rides")
    void refresh();

    @Query("UPDATE last_rides SET order_star = :rating WHERE order_id = :orderId")
    void updateRating(int rating, int orderId);
}
