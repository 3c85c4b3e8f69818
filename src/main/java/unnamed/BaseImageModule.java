/*
 * Base image-loading module that applies no builder options by default; isNotSvg reports whether
 * the concrete module is anything other than SvgModule.
 */
package unnamed;

import com.bumptech.glide.GlideBuilder;

import android.content.Context;

import telsanix.client.core.images.internal.SvgModule;

public abstract class BaseImageModule extends LibraryModule implements OptionsApplier
{
    @Override
    public void applyOptions(Context context, GlideBuilder builder)
    {
    }

    public boolean isNotSvg()
    {
        return !(this instanceof SvgModule);
    }
}
