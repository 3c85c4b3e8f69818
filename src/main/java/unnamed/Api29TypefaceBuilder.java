/*
 * Builds Typefaces with the android.graphics.fonts builders. Both list-based paths work the same
 * way: they turn each font entry into a Font, silently skip entries that fail with IOException,
 * seed a FontFamily with the first Font that succeeds, and add the rest to it. Each then wraps the
 * family in a CustomFallbackBuilder with a style taken from the bits of i. Any other exception, or
 * getting no Font at all, gives null. Building from a stream and choosing a best font are not
 * supported here and always throw.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public class Api29TypefaceBuilder extends TypefaceCompatBase {

    @Override
    public Typeface createFromFamily(Context context, FontRequestResult.FontFamilyResult familyResult, Resources resources, int i) {
        try {
            FontRequestResult.FontInfo[] fontInfoArray;
            FontFamily.Builder familyBuilder = null;
            for (FontRequestResult.FontInfo fontInfo : fontInfoArray = familyResult.fonts) {
                try {
                    // A slant of 1 marks italic and 0 upright; the variation axes come straight
                    // from fontInfo.
                    Font font = new Font.Builder(resources, fontInfo.resourceId).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? 1 : 0).setTtcIndex(fontInfo.ttcIndex).setFontVariationSettings(fontInfo.axes).build();
                    // FontFamily.Builder needs a Font in its constructor, so the first Font that
                    // loads becomes the seed.
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(font);
                        continue;
                    }
                    familyBuilder.addFont(font);
                }
                catch (IOException iOException) {}
            }
            // This is null when the array is empty or every font failed to load.
            if (familyBuilder == null) {
                return null;
            }
            // Bit 1 of i selects weight 700 over 400, and bit 2 selects italic: i = 3 gives a bold
            // italic style.
            FontStyle fontStyle = new FontStyle((i & 1) == 0 ? 400 : 700, (i & 2) == 0 ? 0 : 1);
            return new Typeface.CustomFallbackBuilder(familyBuilder.build()).setStyle(fontStyle).build();
        } catch (Exception exception) {
            return null;
        }

    }


    @Override
    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontFileInfo[] fontInfoArray, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily.Builder familyBuilder = null;
            for (FontFileInfo fontInfo : fontInfoArray) {
                try {
                    // Each uri is opened read-only, and cancellationSignal can abort the open.
                    ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(fontInfo.uri, "r", cancellationSignal);
                    // An entry whose descriptor comes back null is skipped.
                    if (parcelFileDescriptor == null) {
                        if (parcelFileDescriptor == null) continue;
                        parcelFileDescriptor.close();
                        continue;
                    }
                    try {
                        Font font = new Font.Builder(parcelFileDescriptor).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? 1 : 0).setTtcIndex(fontInfo.ttcIndex).build();
                        if (familyBuilder == null) {
                            familyBuilder = new FontFamily.Builder(font);
                        } else {
                            familyBuilder.addFont(font);
                        }
                    }
                    catch (Throwable e) {
                        // If building fails, the descriptor is closed before the error is
                        // rethrown. An IOException then skips this font, and any other exception
                        // reaches the outer catch and returns null.
                        try {
                            parcelFileDescriptor.close();
                        }
                        catch (Throwable throwable) {}
                        throw e;
                    }
                    // On success the descriptor is closed after its Font has been built and added.
                    parcelFileDescriptor.close();
                } catch (IOException iOException) {}
            }
            if (familyBuilder == null) {
                return null;
            }
            FontStyle fontStyle = new FontStyle((i & 1) == 0 ? 400 : 700, (i & 2) == 0 ? 0 : 1);
            return new Typeface.CustomFallbackBuilder(familyBuilder.build()).setStyle(fontStyle).build();
        }
        catch (Exception exception) {
            return null;
        }

    }

    @Override
    public Typeface createFromStream(Context context, InputStream inputStream) {
        // Always throws; callers on this path must use another creation method.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface createFromResources(Context context, Resources resources, int i2, String string, int i3) {
        try {
            // Builds a single Font from resource id i2, and its style comes from the Font itself,
            // so string and i3 are not used.
            Font font = new Font.Builder(resources, i2).build();
            FontFamily fontFamily = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(fontFamily).setStyle(font.getStyle()).build();
        }
        catch (Exception exception) {
            return null;
        }
    }

    @Override
    public FontFileInfo findBestFont(FontFileInfo[] fontInfoArray, int i) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
