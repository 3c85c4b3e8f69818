/*
 * Stand-in for the Kotlin standard library's marker of a lazy value not computed yet, which
 * SafeLazy compares its value with: no file holds it; one instance.
 */
package unnamed;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
