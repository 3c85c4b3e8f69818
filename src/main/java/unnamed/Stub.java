/*
 * Empty public class with only a no-argument constructor.
 */
package unnamed;

public class Stub {
  public Stub() {
    super();
  }
}
