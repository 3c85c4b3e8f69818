/*
 * Callback pair notified with a value of type S on open and on close.
 */
package unnamed;

public interface StateListener3<S> {
  void onOpened(S s);

  void onClosed(S s);
}
