/*
 * Holds a named version that can be written to a Parcel, choosing between a long version and a
 * legacy int version. getVersion uses the long unless it is -1. equals, hashCode, toString and
 * writeToParcel all use that resolved number rather than the raw fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;

public class VersionedResult extends SafeParcelable {
  public static final @RecentlyNonNull Parcelable.Creator<VersionedResult> CREATOR = new VersionedResultCreator();

  @Deprecated
  public final int legacyVersion;

  public final String name;
  public final long version;

    /**
     * Keeps both numbers. Passing -1 as version makes getVersion return versionCode.
     */
    public VersionedResult(@RecentlyNonNull String name, int versionCode, long version) {
        this.name = name;
        this.legacyVersion = versionCode;
        this.version = version;
    }
    
    public VersionedResult(@RecentlyNonNull String name, long version) {
        this.name = name;
        this.version = version;
        // Marks the legacy number as unset. If version is also -1, getVersion returns -1.
        this.legacyVersion = -1;
    }
    
    @Override
    public final boolean equals(Object instance) {
        if (instance instanceof VersionedResult) {
            VersionedResult versioned_result = (VersionedResult) instance;
            // Compares names null-safely and ignores legacyVersion. For example, ("a", 3, -1)
            // equals ("a", 3L), because both resolve to 3.
            if ((this.name != null && this.name.equals(versioned_result.name)) || (this.name == null && versioned_result.name == null)) {
                return getVersion() == versioned_result.getVersion();
            }
        }
        
        return false;
    }
    
    // falls back to the legacy int version when no long version was set
    public long getVersion() {
        if (version == -1) {
            return (long) legacyVersion;
        }
        return version;
    }
    
    @Override
    public final int hashCode() {
        int hashCode;

        // Hashes the same name and resolved version that equals compares, so the two stay
        // consistent.
        hashCode = Arrays.hashCode(new Object[] {
                name, Long.valueOf(getVersion())
        });

        return hashCode;
    }
    
    @Override
    public final @RecentlyNonNull String toString() {
        ToStringHelper to_string_helper = new ToStringHelper(this);
        to_string_helper.add("name", this.name);
        to_string_helper.add("version", Long.valueOf(getVersion()));
        
        return to_string_helper.toString();
    }
    
    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        // The value returned here must be passed to finishObjectHeader after all fields are
        // written.
        int instance = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 1, this.name, false);
        
        int versionCode = this.legacyVersion;
        out.writeInt(262146);
        out.writeInt(versionCode);
        
        // Writes the resolved version, so a result built with version -1 is written with its
        // legacy number.
        long version = getVersion();
        out.writeInt(524291);
        out.writeLong(version);
        
        ParcelWriter.finishObjectHeader(out, instance);
    }
}
