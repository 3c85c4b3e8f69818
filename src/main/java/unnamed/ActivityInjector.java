/*
 * The screens' graph (AppComponent2.ActivityComponentImpl) as its screens see it: they read its
 * view-model factory providers after building it.
 */
package unnamed;

public interface ActivityInjector {
}
