/*
 * The map's padding in pixels, one value per side, as MapPaddingController keeps it and
 * AnimationController's evaluator steps it.
 */
package unnamed;

public interface Padding {
    int getTop();

    int getLeft();

    int getBottom();

    int getRight();
}
