/*
 * Holds app-wide text sizes and pushes them to registered listeners. applyFontSize shifts every
 * base size by a fixed step for the chosen TextSize, optionally saves the choice through
 * Persistence, stores the result as currentSizes and notifies each listener; setUnit and
 * setVisible both lead into it. State lives in static fields, and baseSizes must be set before a
 * size is applied, or listeners receive an empty map. Resource lookups need application to be set
 * first.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import timber.log.Timber;

public final class FontSizeManager implements TextSizeChanger {

    public static final FontSizeManager instance = new FontSizeManager();
    public static Application application;
    public static Map<TextSize, Float> currentSizes;
    public static Map<TextSize, Float> baseSizes;
    /**
     * Backed by a WeakHashMap, so a listener is dropped once nothing else references it, and
     * registering the same listener twice keeps only one entry.
     */
    public static final Set<TextSizeAware> textSizeChangeableSet = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void setCallback(TextSizeAware callback) {
        // A listener registered after sizes were applied gets the current map at once; a listener
        // registered before any apply waits for the first notification.
        Map<TextSize, Float> sizes = FontSizeManager.currentSizes;
        if (sizes != null)
            callback.onTextSizesChanged(sizes);

        textSizeChangeableSet.add(callback);
    }

    @Override
    public void setUnit(TextSize size) {
        applyFontSize(size, true);
    }

    /**
     * When save is true, the stored choice is cleared by saving null and L is applied without
     * saving again. When save is false, L is applied and also saved, because save ^ true equals
     * !save.
     */
    @Override
    public void setVisible(boolean save) {
        if (save) {
            Persistence persistence = Persistence.Companion.instance;
            if (persistence == null)
                throw new IllegalStateException("Persistence.instance has not been initialized through setter");

            AppUtilsKt.setPreferredTextSize(persistence, null);
        }

        applyFontSize(TextSize.L, save ^ true);
    }

    @Override
    public Map<TextSize, Float> getUnitValues() {
        // Before the first apply, callers get an empty map rather than null.
        Map<TextSize, Float> sizes = FontSizeManager.currentSizes;
        if (sizes == null)
            sizes = MapsKt.emptyMap();

        return sizes;
    }

    @Override
    public TextSize getUnit() {
        Persistence persistence = Persistence.Companion.instance;
        if (persistence == null)
            throw new IllegalStateException("Persistence.instance has not been initialized through setter");

        return AppUtilsKt.loadPreferredTextSize(persistence);
    }

    /**
     * Throws unless application was assigned, so getTextSizeDimension depends on it being set
     * first.
     */
    public final Context getContext() {
        if (application != null)
            return application;

        throw new IllegalStateException("Context isn't initialized or it is not Application instance");
    }

    public final void applyFontSize(TextSize textSize, boolean save) {
        if (save) {
            Persistence persistence = Persistence.Companion.instance;
            if (persistence == null)
                throw new IllegalStateException("Persistence.instance has not been initialized through setter");

            AppUtilsKt.setPreferredTextSize(persistence, textSize);
        }

        // Step added to every base size. For example, a base of 16 under XS becomes 16 - 7.5 =
        // 8.5, and L leaves sizes unchanged.
        float delta;
        switch (textSize) {
            case XXS:
                delta = -9.0f;
                break;
            case XS:
                delta = -7.5f;
                break;
            case S:
                delta = -6.0f;
                break;
            case SM:
                delta = -4.5f;
                break;
            case M:
                delta = -3.0f;
                break;
            case L:
                delta = 0.0f;
                break;
            case XL:
                delta = 3.0f;
                break;
            case XXL:
                delta = 6.0f;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        
        // A fresh LinkedHashMap keeps the iteration order of baseSizes and replaces currentSizes
        // rather than changing it, so a map already handed to listeners stays as it was.
        Map<TextSize, Float> sizes = new LinkedHashMap<>();
        Map<TextSize, Float> baseSizes = FontSizeManager.baseSizes;
        if (baseSizes != null) {
            for (Map.Entry<TextSize, Float> entry : baseSizes.entrySet()) {
                TextSize key = entry.getKey();
                Float value = entry.getValue();
                value = value + delta;
                sizes.put(key, value);
            }
        }

        FontSizeManager.currentSizes = sizes;
        ArrayList<String> sizeDescriptions = new ArrayList<>(sizes.size());
        for (Map.Entry<TextSize, Float> entry : sizes.entrySet()) {
            sizeDescriptions.add(entry.getKey().name() + ":" + entry.getValue().floatValue());
        }
        Timber.d("New font sizes: " + CollectionsKt.joinToString(sizeDescriptions, ", ", "", "", -1, "...", null));
        // Every live listener receives the same map instance that is now stored in currentSizes.
        for (TextSizeAware textSizeAware : textSizeChangeableSet) {
            textSizeAware.onTextSizesChanged(sizes);
        }
    }

    public final float getTextSizeDimension(TextSize textSize) {
        Resources resources = getContext().getResources();
        String name = getContext().getPackageName();
        String interestingSuffix;
        // Maps the size to a resource suffix. For example, XL gives the dimen name text_size_xl,
        // which is looked up in the app's own package.
        switch (textSize) {
            case XXS:
                interestingSuffix = "xxs";
                break;
            case XS:
                interestingSuffix = "xs";
                break;
            case S:
                interestingSuffix = "s";
                break;
            case SM:
                interestingSuffix = "sm";
                break;
            case M:
                interestingSuffix = "m";
                break;
            case L:
                interestingSuffix = "l";
                break;
            case XL:
                interestingSuffix = "xl";
                break;
            case XXL:
                interestingSuffix = "xxl";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // getIdentifier yields 0 when no resource of that name exists.
        int id = resources.getIdentifier("text_size_" + interestingSuffix, "dimen", name);
        return ClientUtilsKt.getDimensionInDp(getContext(), id);
    }
}
