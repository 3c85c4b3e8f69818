/*
 * Marker interface extending IInterface that declares no members of its own.
 */
package unnamed;

import android.os.IInterface;

public interface j93 extends IInterface {
}
