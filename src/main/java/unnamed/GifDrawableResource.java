/*
 * Wraps an xr0 drawable for l70: a gives an int built from the frame loader and its current
 * frame's width, height and config. b stops playback and hands back every held frame, c warms the
 * bitmap for drawing, and d names the wrapped class.
 */
package unnamed;

public class GifDrawableResource extends l70<xr0> {
    public GifDrawableResource(xr0 drawable) {
        super(drawable);
    }

    @Override
    public int a() {
        cs0 gifFrameLoader = ((xr0) this.h).h.a;
        return gifFrameLoader.a.f() + rt2.c(gifFrameLoader.a().getWidth(), gifFrameLoader.a().getHeight(), gifFrameLoader.a().getConfig());
    }

    @Override
    public void b() {
        ((xr0) this.h).stop();
        xr0 drawable = (xr0) this.h;
        drawable.k = true;
        cs0 gifFrameLoader = drawable.h.a;
        gifFrameLoader.c.clear();
        // Each held object is released only when present and then nulled, so a second b call does
        // not release it again.
        if (gifFrameLoader.l != null) {
            gifFrameLoader.e.b(gifFrameLoader.l);
            gifFrameLoader.l = null;
        }
        gifFrameLoader.f = false;
        cs0.a frame = gifFrameLoader.i;
        if (frame != null) {
            gifFrameLoader.d.l(frame);
            gifFrameLoader.i = null;
        }
        cs0.a nextFrame = gifFrameLoader.k;
        if (nextFrame != null) {
            gifFrameLoader.d.l(nextFrame);
            gifFrameLoader.k = null;
        }
        cs0.a pendingFrame = gifFrameLoader.n;
        if (pendingFrame != null) {
            gifFrameLoader.d.l(pendingFrame);
            gifFrameLoader.n = null;
        }
        gifFrameLoader.a.clear();
        // Set last, after every frame slot and the loader's a have been cleared.
        gifFrameLoader.j = true;
    }

    @Override
    public void c() {
        ((xr0) this.h).b().prepareToDraw();
    }

    @Override
    public Class<xr0> d() {
        return xr0.class;
    }
}
