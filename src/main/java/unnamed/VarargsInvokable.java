/*
 * Callback taking any number of arguments of any type and returning nothing.
 */
package unnamed;

public interface VarargsInvokable {
    void invoke(Object... args);
}
