/*
 * Holds one shared ByteArrayBytes built from a null byte array.
 */
package unnamed;

public final class Defaults3 {

  public static final ByteArrayBytes EMPTY = new ByteArrayBytes((byte[]) null);
}
