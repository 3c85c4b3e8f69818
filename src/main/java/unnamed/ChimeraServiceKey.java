/*
 * Value key built from a package name, an action, a flags int and a bindable flag. equals and
 * hashCode use the same fields, so keys with equal fields compare equal and hash alike and work as
 * map keys. toString returns only the package name.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class ChimeraServiceKey {
    /**
     * Content URI with the content scheme and the chimera authority, built once when the class
     * loads.
     */
    public static final Uri CHIMERA_URI = new Uri.Builder().scheme("content").authority("com.google.android.gms.chimera").build();
    public final String packageName;
    public final String action;
    public final int flags;
    public final boolean bindable;

    public ChimeraServiceKey(String packageName, String action, int flags, boolean bindable) {
        com.google.android.gms.common.internal.d.f(packageName);
        this.packageName = packageName;
        com.google.android.gms.common.internal.d.f(action);
        this.action = action;
        this.flags = flags;
        this.bindable = bindable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChimeraServiceKey)) {
            return false;
        }
        ChimeraServiceKey chimeraServiceKey = (ChimeraServiceKey) obj;
        return ObjectUtils.equal(this.packageName, chimeraServiceKey.packageName) && ObjectUtils.equal(this.action, chimeraServiceKey.action) && ObjectUtils.equal(null, null) && this.flags == chimeraServiceKey.flags && this.bindable == chimeraServiceKey.bindable;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.packageName, this.action, null, Integer.valueOf(this.flags), Boolean.valueOf(this.bindable)});
    }

    @Override
    public final String toString() {
        String str = this.packageName;
        if (str != null) {
            // Keys that differ only in action, flags or bindable print the same, because the
            // package name is all that is returned.
            return str;
        }
        com.google.android.gms.common.internal.d.i(null);
        throw null;
    }
}
