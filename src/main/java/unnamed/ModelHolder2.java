/*
 * Mutable holder for one ValueModel, which is null until it is assigned.
 */
package unnamed;

public class ModelHolder2 {
    public ValueModel value;

}
