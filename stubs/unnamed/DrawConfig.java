/*
 * Stand-in for the base of RoundRectConfig (a copy of a CardView internal that no file holds): the
 * step that sets up the static drawing helpers.
 */
package unnamed;

public abstract class DrawConfig {

    public abstract void initStatic();
}
