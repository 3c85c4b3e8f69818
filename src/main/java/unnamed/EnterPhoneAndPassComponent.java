/*
 * Component of the phone-and-password entry scope, created by AppComponents on first use and
 * dropped when that scope is reset. Nothing is read through it; the graph's bindings are reached through the app
 * component.
 */
package unnamed;

public interface EnterPhoneAndPassComponent {
}
