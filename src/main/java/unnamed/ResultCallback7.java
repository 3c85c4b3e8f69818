/*
 * Receives one result of type O whose nullness is left unspecified.
 */
package unnamed;

import android.annotation.SuppressLint;

public interface ResultCallback7<O> {
    void onResult(@SuppressLint({"UnknownNullness"}) O o);
}
