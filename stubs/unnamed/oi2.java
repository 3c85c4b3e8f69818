/*
 * Stand-in for the load target interface that DrawableTarget2 implements (a copy of a library
 * internal that no file holds): f/h set and get the request, c, g and i take the placeholder,
 * failure and cleared drawables, m, r and s are the lifecycle's start, stop and destroy.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface oi2<Z> {
    void f(k32 request);

    k32 h();

    void c(Drawable drawable);

    void g(Drawable drawable);

    void i(Drawable drawable);

    void m();

    void r();

    void s();
}
