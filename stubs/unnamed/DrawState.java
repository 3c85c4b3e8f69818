/*
 * Stand-in for the shadow state that Canvas2's operations draw with (Material's ShadowRenderer, a
 * copy of a library internal that no file holds); CompositeDrawable hands it on only.
 */
package unnamed;

public class DrawState {
}
