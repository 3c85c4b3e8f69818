/*
 * Stand-in for the multi-model loader factory (a copy of a library internal that no file holds):
 * b gives the loader for a model class and a data class.
 */
package unnamed;

public interface cg1 {
    <Model, Data> ze1<Model, Data> b(Class<Model> modelClass, Class<Data> dataClass);
}
