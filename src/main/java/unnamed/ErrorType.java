/*
 * A failure kind that a screen shows to the user; the view models post it to their error LiveData
 * and the screens pick the message by its kind.
 */
package unnamed;

public interface ErrorType {
}
