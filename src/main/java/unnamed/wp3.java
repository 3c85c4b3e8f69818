/*
 * Interface extending IInterface that declares no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface wp3 extends IInterface {}
