/*
 * Stand-in for the sign-in callbacks binder stub (ISignInCallbacks.Stub, a copy of a Play services
 * internal that no file holds) that SignInServiceProxy sends to the sign-in service; it uses the
 * type only.
 */
package unnamed;

public abstract class SignInCallbacks extends BinderStub {
}
