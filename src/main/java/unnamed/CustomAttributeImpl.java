/*
 * Key-value crash report attribute with value equality. equals accepts any CustomAttribute
 * implementation and compares its getKey and getValue with the stored strings, while hashCode
 * mixes both strings with the multiplier 1000003 so equal attributes hash alike.
 */
package unnamed;

import com.mapbox.android.core.crashreporter.CrashReport;

public final class CustomAttributeImpl extends CrashReport.CustomAttribute {

    public final String key;
    public final String value;

    public CustomAttributeImpl(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CrashReport.CustomAttribute)) {
            return false;
        }
        CrashReport.CustomAttribute that = (CrashReport.CustomAttribute) o;
        // key and value must be non-null here because equals is called on them; the other side's
        // values may be null and then simply fail to match.
        return key.equals(that.getKey()) && value.equals(that.getValue());
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= key.hashCode();
        h$ *= 1000003;
        h$ ^= value.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "CustomAttribute{"
                + "key=" + key
                + ", value=" + value
                + "}";
    }

}
