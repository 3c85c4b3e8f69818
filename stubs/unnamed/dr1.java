/*
 * Stand-in for the helper that HelperRegistry creates once per process (a copy of a library
 * internal that no file holds): it keeps the application context it is given.
 */
package unnamed;

import android.content.Context;

public class dr1 {
    public final Context context;

    public dr1(Context context) {
        this.context = context;
    }
}
