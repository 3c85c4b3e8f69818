/*
 * Module of the enter-phone screens' graph (AppComponent2.SubComponentImpl). It holds no state:
 * its provider builds the password-request interactor from the firms service it is given.
 */
package unnamed;

public final class RouterModule {
}
