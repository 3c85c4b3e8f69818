/*
 * Mutable edges and radius, constructible only within the package or subclasses.
 */
package unnamed;

public class Bounds extends Painter implements Cloneable{
    public float top;
    public float left;
    public float right;
    public float bottom;
    public float radius;

    protected Bounds(){
        super(0);
    }
}
