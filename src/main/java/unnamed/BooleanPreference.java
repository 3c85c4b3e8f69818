/*
 * Caches one boolean SharedPreferences entry belonging to the owner. getValue reads it from
 * storage the first time and keeps it in memory; setValue writes through with apply and updates
 * the cached value.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public final PreferenceHost owner;
    public final String key;
    public final boolean defaultValue;

    public boolean loaded;
    public boolean value;

    public BooleanPreference(PreferenceHost owner, String str, boolean z) {
        this.owner = owner;
        // An empty key is rejected at construction, before the key is stored.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(str);
        this.key = str;
        this.defaultValue = z;
    }

    public final void setValue(boolean z) {
        SharedPreferences.Editor edit = owner.getPreferences().edit();
        edit.putBoolean(key, z);
        edit.apply();
        value = z;
    }

    public final boolean getValue() {
        // Later calls return the cached value without touching storage.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.owner.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
