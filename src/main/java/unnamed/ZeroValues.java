/*
 * Declares a constant whose value, 0, comes from a static method when the interface initialises.
 */
package unnamed;

public interface ZeroValues {
	int VALUE = initialValue();

	static int initialValue() {
		return 0;
	}
}
