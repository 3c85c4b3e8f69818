/*
 * Stores a SignInResult listener as SignInCallbacks, after first passing its non-null check to a
 * null-listener message.
 */
package unnamed;

public final class ListenerWrapper extends SignInCallbacks {
    public ResultMarker<SignInResult> listener;

    public ListenerWrapper(ResultMarker<SignInResult> resultHolder) {
        com.google.android.gms.common.internal.d.b(resultHolder != null, "listener can't be null.");
        listener = resultHolder;
    }
}
