/*
 * Resolves color state lists and drawables by resource id. On API 23 and later colors come
 * straight from the context. On older versions, XML color lists are inflated with the context
 * theme and cached per context and resource id, together with the configuration they were built
 * under. Plain colors and failed inflations fall through to ContextColors, and drawables always go
 * to DrawableManager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.ContextCompat;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class ResourcesCompatHelper {

    /**
     * One TypedValue per thread, created on first use and reused by every later lookup on that
     * thread, so resolving a resource does not allocate each time; getValue overwrites it on every
     * call.
     */
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();

    /**
     * Weak keys let a context's cached lists disappear once the context itself is collected. Each
     * context maps resource ids to the list plus the configuration it was inflated under. All
     * access goes through CACHE_LOCK because neither WeakHashMap nor SparseArray is synchronized.
     */
    public static final WeakHashMap<Context, SparseArray<ColorStateListEntry>> CACHE = new WeakHashMap<>(0);
    public static final Object CACHE_LOCK = new Object();

    public static ColorStateList getColorStateList(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(resId);
        } else {
            ColorStateList list = null;
            synchronized (CACHE_LOCK) {
                SparseArray<ColorStateListEntry> map = CACHE.get(context);
                if (map != null && map.size() > 0) {
                    ColorStateListEntry entry = map.get(resId);
                    if (entry != null) {
                        // A cached list is reused only while the stored configuration still equals
                        // the current one; after a change such as locale or night mode the entry
                        // is dropped and the list is rebuilt below.
                        if (entry.configuration.equals(context.getResources().getConfiguration())) {
                            list = entry.colorStateList;
                        } else {
                            map.remove(resId);
                        }
                    }
                }
            }
            boolean isColorInt = false;
            ColorStateList inflated = null;
            if (list != null) {
                return list;
            } else {
                Resources resources = context.getResources();
                ThreadLocal<TypedValue> typedValueHolder = TYPED_VALUE;
                TypedValue value = typedValueHolder.get();
                if (value == null) {
                    value = new TypedValue();
                    typedValueHolder.set(value);
                }
                // The true flag resolves references, so the type checked below belongs to the
                // final value rather than to an intermediate attribute or alias.
                resources.getValue(resId, value, true);
                int type = value.type;
                // типы 28..31 — это простой цвет, а не XML со списком состояний
                if (type >= 28 && type <= 31) {
                    isColorInt = true;
                }
                if (!isColorInt) {
                    Resources localResources = context.getResources();
                    XmlResourceParser localXmlResourceParser = localResources.getXml(resId);
                    // Inflation runs outside the lock, so two threads may inflate the same id at
                    // once; the later append to the same key simply replaces the earlier entry.
                    try {
                        inflated = ColorStateListInflater.createFromXml(localResources, localXmlResourceParser, context.getTheme());
                    } catch (Exception e) {
                        Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
                    }
                }
                // A null here means either a plain color or a failed inflation; only successfully
                // inflated XML lists are cached, so plain colors go to ContextColors on every
                // call.
                if (inflated != null) {
                    synchronized (CACHE_LOCK) {
                        SparseArray<ColorStateListEntry> sparseArray2 = CACHE.get(context);
                        if (sparseArray2 == null) {
                            sparseArray2 = new SparseArray<>();
                            CACHE.put(context, sparseArray2);
                        }
                        sparseArray2.append(resId, new ColorStateListEntry(inflated, context.getResources().getConfiguration()));
                    }
                    return inflated;
                } else {
                    return ContextCompat.getColorStateList(context, resId);
                }
            }
        }
    }

    /**
     * Delegates to the shared AppCompatDrawableManager instance, with no caching or version check of its
     * own.
     */
    public static Drawable getDrawable(Context context, int id) {
        return AppCompatDrawableManager.get().getDrawable(context, id);
    }

    /**
     * Pairs a cached list with the configuration it was built for, so later lookups can detect a
     * stale entry.
     */
    public static class ColorStateListEntry {
        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public ColorStateListEntry(ColorStateList statesList, Configuration configuration) {
            this.colorStateList = statesList;
            this.configuration = configuration;
        }
    }
}
