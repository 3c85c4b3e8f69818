/*
 * Returns a new StringBuilder holding the prefix, the number in decimal, then the suffix.
 */
package unnamed;

public final class StringConcat2 {

  public static StringBuilder concat(String prefix, int number, String suffix) {
    return new StringBuilder().append(prefix).append(number).append(suffix);
  }
}
