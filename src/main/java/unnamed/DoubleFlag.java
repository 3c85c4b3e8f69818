/*
 * Converts a flag's raw stored value into the type chosen by the constructor: the Double
 * constructor sets type 0 and the String constructor sets type 1.
 */
package unnamed;

import android.util.Log;

public final class DoubleFlag extends Flag {
    public final int type;

    public DoubleFlag(FlagFactory factory, String str, Double d) {
        super(factory, str, d, null);
        this.type = 0;
    }

    @Override
    public final Object convert(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 accepts a Double, a Float widened to double, or a String that parses;
                // anything else, including an unparseable string, is logged with the flag key and
                // yields null.
                if (obj instanceof Double) {
                    return (Double) obj;
                }
                if (obj instanceof Float) {
                    return ((Float) obj).doubleValue();
                }
                if (obj instanceof String) {
                    try {
                        return Double.parseDouble((String) obj);
                    } catch (NumberFormatException unused) {
                    }
                }
                String key = this.key;
                String valueOf = String.valueOf(obj);
                // The 27 extra characters are the combined lengths of the two literals appended
                // below.
                StringBuilder sb = new StringBuilder(valueOf.length() + String.valueOf(key).length() + 27);
                sb.append("Invalid double value for ");
                sb.append(key);
                sb.append(": ");
                sb.append(valueOf);
                Log.e("PhenotypeFlag", sb.toString());
                return null;
            default:
                // Type 1 returns strings unchanged and turns any other value into null without
                // logging.
                return obj instanceof String ? (String) obj : null;
        }
    }

    public DoubleFlag(FlagFactory factory, String str, String str2) {
        super(factory, str, str2, null);
        this.type = 1;
    }
}
