/*
 * Constant holder whose INITIAL is 0, set through a static method.
 */
package unnamed;

public interface Constants2 {
	int INITIAL = initial();

	static int initial() {
		return 0;
	}
}
