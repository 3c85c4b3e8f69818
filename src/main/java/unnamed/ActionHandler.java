/*
 * A named handler that receives ActionEntity values through handle and reports its name through
 * getName.
 */
package unnamed;

public interface ActionHandler {
    void handle(ActionEntity action);

    String getName();
}
