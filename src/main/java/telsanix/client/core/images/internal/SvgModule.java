/*
 * Glide module that adds SVG support to the registry it receives. It passes an
 * SvgDrawableTranscoder keyed by the SVG and PictureDrawable classes, and an SvgDecoder keyed by
 * InputStream and SVG under the name legacy_append. Each is built with the argument 1.
 */
package telsanix.client.core.images.internal;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Registry;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

import unnamed.BaseGlideModule;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SvgDecoder;
import unnamed.SvgDrawableTranscoder;

public final class SvgModule extends BaseGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(registry, "registry");
        registry.h(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder(1));
        registry.d("legacy_append", InputStream.class, SVG.class, new SvgDecoder(1));
    }
}
