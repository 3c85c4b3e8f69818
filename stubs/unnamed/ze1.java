/*
 * Stand-in for the model loader interface that StringUriLoader implements and wraps (a copy of a
 * library internal that no file holds): a tells whether the loader takes the model, b builds the
 * load data (a) for it at the given size.
 */
package unnamed;

public interface ze1<Model, Data> {
    boolean a(Object model);

    ze1.a b(Object model, int width, int height, Options options);

    class a {
    }
}
