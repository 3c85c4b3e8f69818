/*
 * Deprecated base that keeps whatever request is passed to f and returns it from h; all drawable
 * callbacks and m, r and s do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

@Deprecated
public abstract class DrawableTarget2<Z> implements oi2<Z> {
  /**
   * Starts null, so h returns null until f has been called.
   */
  public k32 request;

  @Override
  public void f(k32 request) {
    this.request = request;
  }

  @Override
  public k32 h() {
    return request;
  }

  @Override
  public void c(Drawable drawable) {
    // Do nothing.
  }

  @Override
  public void g(Drawable drawable) {
    // Do nothing.
  }

  @Override
  public void i(Drawable drawable) {
    // Do nothing.
  }

  @Override
  public void m() {
    // Do nothing.
  }

  @Override
  public void r() {
    // Do nothing.
  }

  @Override
  public void s() {
    // Do nothing.
  }
}
