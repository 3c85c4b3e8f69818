/*
 * Stand-in for the text transformer type that NoOpTextTransformer implements: no file holds it;
 * it holds only transform.
 */
package unnamed;

public interface TextTransformer {
    String transform(String source, String count);
}
