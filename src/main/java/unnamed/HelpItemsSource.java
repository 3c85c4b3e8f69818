/*
 * Extends Job2 without adding any members of its own.
 */
package unnamed;

public interface HelpItemsSource extends Job2 {
}
