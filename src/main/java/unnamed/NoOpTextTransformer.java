/*
 * Shared transformer whose transform ignores both arguments and always returns null.
 */
package unnamed;

public final class NoOpTextTransformer implements TextTransformer {
    public static final TextTransformer INSTANCE = new NoOpTextTransformer();

    @Override
    public final String transform(String source, String count) {
        return null;
    }
}
