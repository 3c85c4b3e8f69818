/*
 * Stand-in for the binder interface that UnsupportedStub implements (a copy of a Play services
 * internal that no file holds); it uses the type only.
 */
package unnamed;

import android.os.IInterface;

public interface fz3 extends IInterface {
}
