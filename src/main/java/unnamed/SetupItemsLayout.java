/*
 * Calls O(1) in its constructor, then adds slide 2, fade and slide 1 in that order.
 */
package unnamed;

public class SetupItemsLayout extends hn2 {
  public SetupItemsLayout() {
    O(1);
    M(new SlideTransition(2));
    M(new FadeTransition());
    M(new SlideTransition(1));
  }
}
