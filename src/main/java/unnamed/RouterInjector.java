/*
 * The enter-phone screens' graph (AppComponent2.SubComponentImpl) as its screens see it: they
 * read its providers after building it.
 */
package unnamed;

public interface RouterInjector {
}
