/*
 * Stand-in for the minified queue node of Kotlin coroutines' internals whose state StateUpdateOp
 * checks: no file holds it; it holds _state.
 */
package unnamed;

public class eh1 {
    public volatile Object _state;
}
