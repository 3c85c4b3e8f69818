/*
 * Stand-in for the owner of a BooleanPreference (a copy of a Play services internal that no
 * file holds): it hands out the SharedPreferences that the preference reads and writes.
 */
package unnamed;

import android.content.SharedPreferences;

public interface PreferenceHost {
    SharedPreferences getPreferences();
}
