/*
 * Subclass of o32 that keeps its own type through chained calls. Most overrides call the
 * superclass version and cast the result to GlideRequestBuilder so callers can keep chaining. The
 * few that do more write fields inherited from o32 directly: C appends to the list N, and I, K and
 * L store their argument in M and set O to true.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import com.bumptech.glide.load.Key;

public class GlideRequestBuilder<TranscodeType> extends o32 {
    public GlideRequestBuilder(gs0 context, y32 requestManager, Class transcodeClass, Context context2) {
        super(context, requestManager, transcodeClass, context2);
    }

    @Override
    public jh B(boolean z) {
        return (GlideRequestBuilder) super.B(z);
    }

    @Override
    public o32 C(x32 requestListener) {
        // A null listener is ignored. N is created on first use, so it stays null until a listener
        // arrives, and adding the same listener twice keeps both entries.
        if (requestListener != null) {
            if (N == null) {
                N = new ArrayList<>();
            }
            N.add(requestListener);
        }
        return this;
    }

    @Override
    public o32 D_2(jh requestOptions) {
        return (GlideRequestBuilder) super.D_2(requestOptions);
    }

    @Override
    public o32 I(Drawable drawable) {
        M = drawable;
        O = true;
        // Unlike K and L, the drawable path also applies the options built by c42.E(s50.b) through
        // D_2 before returning.
        return (GlideRequestBuilder) D_2(c42.E(s50.b));
    }

    @Override
    public o32 J(Integer num) {
        return (GlideRequestBuilder) super.J(num);
    }

    @Override
    public o32 K(Object obj) {
        M = obj;
        O = true;
        return this;
    }

    @Override
    public o32 L(String str) {
        M = str;
        O = true;
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c_4() {
        return (GlideRequestBuilder) super.c_4();
    }

    @Override
    public jh a(jh baseRequestOptions) {
        // a is routed to super.D_2 rather than to super.a, so it takes the same path as D_2.
        return (GlideRequestBuilder) super.D_2(baseRequestOptions);
    }

    @Override
    public Object clone() {
        // clone returns whatever c_4 produces, already cast to this type.
        return c_4();
    }

    @Override
    public jh d(Class cls) {
        return (GlideRequestBuilder) super.d(cls);
    }

    @Override
    public jh f(s50 strategy) {
        return (GlideRequestBuilder) super.f(strategy);
    }

    @Override
    public jh h(u60 downsample) {
        return (GlideRequestBuilder) super.h(downsample);
    }

    @Override
    public jh k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public jh l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public jh m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public jh o(int width, int height) {
        return (GlideRequestBuilder) super.o(width, height);
    }

    @Override
    public jh q(com.bumptech.glide.b priority) {
        return (GlideRequestBuilder) super.q(priority);
    }

    @Override
    public jh s(hn1 option, Object value) {
        return (GlideRequestBuilder) super.s(option, value);
    }

    @Override
    public jh u(Key signature) {
        return (GlideRequestBuilder) super.u(signature);
    }

    @Override
    public jh v(boolean skip) {
        return (GlideRequestBuilder) super.v(skip);
    }

    @Override
    public jh x(sm2 transformation) {
        // x calls z with true as the second argument instead of calling super.x.
        return (GlideRequestBuilder) z(transformation, true);
    }
}
