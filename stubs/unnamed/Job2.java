/*
 * Stand-in for the type that HelpItemsSource names (a copy of a library internal that no
 * file holds); HelpItemsSource uses the type only.
 */
package unnamed;

public interface Job2 {
}
