/*
 * Declares a text-size changer contract and a companion that installs the shared FontSizeManager
 * as its instance. initialize stores the context as the Application and records the dimension for
 * every TextSize in an EnumMap. It then applies the saved preferred size, falling back to L when
 * nothing is saved. Exceptions inside that sequence are swallowed, so instance is still assigned
 * when setup fails part way.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

public interface TextSizeChanger {

    void setUnit(TextSize unit);

    TextSize getUnit();

    void setVisible(boolean visible);

    Map<TextSize, Float> getUnitValues();

    void setCallback(TextSizeAware callback);

    int DEFAULT_MODE = 0;

    public static final class Companion {

        public static final TextSizeChanger.Companion INSTANCE = new Companion();

        /**
         * Assigned by initialize.
         */
        public static TextSizeChanger instance;

        /**
         * The context must be an Application. The cast comes before the try, so any other Context
         * throws out of this method.
         */
        public final void initialize(Context context) {
            FontSizeManager manager = FontSizeManager.instance;
            FontSizeManager.application = (Application) context;
            try {
                EnumMap<TextSize, Float> map = new EnumMap<>(TextSize.class);
                for (TextSize size : TextSize.values()) {
                    map.put(size, Float.valueOf(FontSizeManager.instance.getTextSizeDimension(size)));
                }
                FontSizeManager.baseSizes = map;
                Persistence startupconfig0 = Persistence.Companion.instance;
                // If persistence was not set up beforehand, this throw is caught below and no
                // saved size gets applied.
                if (startupconfig0 == null) {
                    throw new IllegalStateException("Persistence.instance has not been initialized through setter");
                }
                TextSize size0 = AppUtilsKt.loadPreferredTextSize(startupconfig0);
                manager.applyFontSize(size0 == null ? TextSize.L : size0, false);
            } catch (Exception e) {
                // errors are ignored
            }
            instance = manager;
        }
    }
}
