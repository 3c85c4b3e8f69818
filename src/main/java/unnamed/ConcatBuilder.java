/*
 * Returns a new StringBuilder holding the three parts one after another, for callers that append more.
 */
package unnamed;

public final class ConcatBuilder {

    public static StringBuilder of(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }
}
