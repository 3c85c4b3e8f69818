/*
 * Binder stub base for IAccountAccessor that only adds a DEFAULT_VALUE constant of zero.
 */
package unnamed;

import com.google.android.gms.common.internal.IAccountAccessor;

public abstract class AccountServiceBase extends IAccountAccessor.Stub {
    public static final int DEFAULT_VALUE = 0;
}
