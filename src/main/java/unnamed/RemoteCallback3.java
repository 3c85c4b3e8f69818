/*
 * Binder interface for a callback with a code, invoke and sameness check.
 */
package unnamed;

import android.os.IInterface;

import javax.annotation.Nullable;

public interface RemoteCallback3 extends IInterface {
    int getCode();

    void invoke();

    boolean isSameAs(@Nullable RemoteCallback3 remoteCallback3);
}
