/*
 * Holds the int constant 0, set in a static block that also requests the class loader.
 */
package unnamed;

public class ZeroHolder {
  public static final int ZERO;

  static {
    ZERO = 0;
    ZeroHolder.class.getClassLoader();
  }
}
