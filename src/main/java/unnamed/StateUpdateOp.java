/*
 * Queue operation that checks whether a node's _state still matches an expected value.
 */
package unnamed;

public final class StateUpdateOp extends w81.a {
  public final eh1 node;
  public final Object expectedState;

  @Override
  public Object c(Object affected) {
    // The comparison is by reference: a match returns null, and any other state returns v81.a.
    if (node._state == expectedState) {
      return null;
    } else {
      return v81.a;
    }
  }

  public StateUpdateOp(w81 queue, eh1 node, Object expectedState) {
    super(queue);
    this.node = node;
    this.expectedState = expectedState;
  }
}
