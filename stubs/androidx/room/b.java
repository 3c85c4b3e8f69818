/*
 * Stands in for Room's query-callback dispatch (minified as androidx.room.b): the task that hands one
 * query and its bound arguments to the database's QueryCallback on the callback executor.
 */
package androidx.room;

import java.util.List;

public final class b {
    public final RoomDatabase.QueryCallback h;
    public final String i;
    public final List<Object> j;

    public b(RoomDatabase.QueryCallback h, String i, List<Object> j) {
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
