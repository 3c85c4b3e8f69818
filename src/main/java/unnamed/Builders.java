/*
 * Starts a StringBuilder holding the given text, the first step of the generated toString methods.
 */
package unnamed;

public final class Builders {

    private Builders() {
    }

    public static StringBuilder start(String prefix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        return builder;
    }
}
