/*
 * Creates Typeface objects from font descriptions, either from a resource font or from a content
 * URI, choosing the entry closest to the requested style. Both pickers turn the style flags into a
 * target weight and an italic flag: the weight is 400, or 700 when bit 1 is set, and bit 2 means
 * italic. They score each entry and keep the lowest score. The font bytes are copied into a
 * temporary file, loaded with Typeface.createFromFile, and the file is deleted afterwards.
 * createFromFamily also records the family in a cache keyed by the typeface's native handle, which
 * is read through reflection.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceCompatBase {
   /**
    * Keyed by the value getNativeInstance returns; a handle of 0 is never stored.
    */
   @SuppressLint({"BanConcurrentHashMap"})
   public ConcurrentHashMap<Long, FontRequestResult.FontFamilyResult> cache = new ConcurrentHashMap<>();

   /**
    * Reads Typeface's private native_instance field by reflection. Returns 0 for a null typeface,
    * or when the field cannot be found or read; callers treat 0 as having no handle.
    */
   public static long getNativeInstance(Typeface typeface) {
      if (typeface == null) {
         return 0L;
      } else {
         long nativeInstance;
         try {
            Field field = Typeface.class.getDeclaredField("native_instance");
            field.setAccessible(true);
            nativeInstance = ((Number)field.get(typeface)).longValue();
         } catch (NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0L;
         } catch (IllegalAccessException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0L;
         }

         return nativeInstance;
      }
   }

   public Typeface createFromFamily(Context context, FontRequestResult.FontFamilyResult family, Resources resources, int style) {
      FontRequestResult.FontInfo[] fonts = family.entries;
      boolean italic = false;
      int weight;
      if ((style & 1) == 0) {
         weight = 400;
      } else {
         weight = 700;
      }

      if ((style & 2) != 0) {
         italic = true;
      }

      int index = 0;
      FontRequestResult.FontInfo best = null;

      // The score is the italic mismatch (0 or 1) plus twice the weight distance. For example, for
      // a bold upright request (700), an entry at 400 upright scores 600, while one at 700 italic
      // scores 1 and wins. Because the comparison is a strict >, the earliest entry is kept on a
      // tie.
      for(int bestScore = Integer.MAX_VALUE; index < fonts.length; ++index) {
         FontRequestResult.FontInfo font = fonts[index];
         int score;
         if (font.italic == italic) {
            score = 0;
         } else {
            score = 1;
         }

         score += Math.abs(font.weight - weight) * 2;
         if (best == null || bestScore > score) {
            bestScore = score;
            best = font;
         }
      }

      // An empty entries array leaves best null, so null is returned and the cache is untouched.
      if (best == null) {
         return null;
      } else {
         // If no typeface is created, getNativeInstance returns 0 and nothing is cached.
         Typeface typeface = TypefaceCompatHelper.createFromResourcesFontFile(context, resources, best.resourceId, best.fileName, style);
         long nativeInstance = getNativeInstance(typeface);
         if (nativeInstance != 0L) {
            this.cache.put(nativeInstance, family);
         }

         return typeface;
      }
   }

   public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontFileInfo[] fonts, int style) {
      // An empty array returns null before findBestFont, whose result would otherwise be
      // dereferenced for its uri.
      if (fonts.length < 1) {
         return null;
      }

      FontFileInfo font = findBestFont(fonts, style);
      InputStream stream = null;
      try {
         // An IOException while opening or reading returns null; the stream is closed in the
         // finally on every path.
         stream = context.getContentResolver().openInputStream(font.uri);
         return createFromStream(context, stream);
      } catch (IOException e) {
         return null;
      } finally {
         // Close quietly, a failing close does not change the result
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException ignored) {
            }
         }
      }
   }

   public Typeface createFromStream(Context context, InputStream stream) {
      // The temporary file is deleted in the finally on every path, success included, after
      // createFromFile has read it. Returns null when no temporary file was created, when writing
      // fails, or on a RuntimeException.
      File file = FontFileUtils.createTempFontFile(context);
      if (file == null) {
         return null;
      } else {
         Typeface typeface;
         try {
            boolean written = FontFileUtils.writeStreamToFile(file, stream);
            if (written) {
               typeface = Typeface.createFromFile(file.getPath());
               return typeface;
            }
         } catch (RuntimeException e) {
            return null;
         } finally {
            file.delete();
         }

         return null;
      }
   }

   public Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
      File file = FontFileUtils.createTempFontFile(context);
      if (file == null) {
         return null;
      } else {
         Typeface typeface;
         try {
            // Same temporary-file steps as createFromStream, but the bytes come from the resource
            // with the given id; path and style are not used.
            boolean copied = FontFileUtils.copyResourceToFile(file, resources, id);
            if (copied) {
               typeface = Typeface.createFromFile(file.getPath());
               return typeface;
            }
         } catch (RuntimeException e) {
            return null;
         } finally {
            file.delete();
         }

         return null;
      }
   }

   /**
    * Same scoring as createFromFamily, applied to FontFileInfo entries; returns null for an empty
    * array.
    */
   public FontFileInfo findBestFont(FontFileInfo[] fonts, int style) {
      int weight;
      if ((style & 1) == 0) {
         weight = 400;
      } else {
         weight = 700;
      }

      boolean italic = false;
      if ((style & 2) != 0) {
         italic = true;
      }

      int bestScore = Integer.MAX_VALUE;
      int index = 0;
      FontFileInfo best = null;

      while(true) {
         // score briefly holds the array length for the bound check, and is recomputed as the real
         // score below.
         int score = fonts.length;
         if (index >= score) {
            return best;
         }

         FontFileInfo font = fonts[index];
         int italicPenalty;
         if (font.italic == italic) {
            italicPenalty = 0;
         } else {
            italicPenalty = 1;
         }

         score = italicPenalty + Math.abs(font.weight - weight) * 2;
         if (best == null || bestScore > score) {
            bestScore = score;
            best = font;
         }

         ++index;
      }
   }
}
