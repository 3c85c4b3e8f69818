/*
 * Module of the authorized-user scope. It holds no state; the scope's bindings come from the app
 * component it is created with.
 */
package unnamed;

public final class AuthorizedModule {
}
