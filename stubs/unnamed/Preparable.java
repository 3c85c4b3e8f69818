/*
 * Stand-in for the interface of resources that can get ready to draw (a copy of a library
 * internal that no file holds), which DrawableWrapper implements.
 */
package unnamed;

public interface Preparable {
    void prepareToDraw2();
}
