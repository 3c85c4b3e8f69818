/*
 * Stand-in for the model loader factory interface of StringUriLoader's factories (a copy of a
 * library internal that no file holds): b builds a loader from the multi-model factory.
 */
package unnamed;

public interface af1<Model, Data> {
    ze1<Model, Data> b(cg1 multiFactory);
}
