/*
 * Holds only an empty nested Placeholder class, and neither class has any state.
 */
package unnamed;

public class ModelHolder {

    public static class Placeholder {
    }

}
