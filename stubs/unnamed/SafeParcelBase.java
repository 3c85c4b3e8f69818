/*
 * Play services' AbstractSafeParcelable under the name that the library copies extending it use
 * (their writeToParcel writes the fields through ParcelWriter; describeContents is the base's).
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class SafeParcelBase extends AbstractSafeParcelable {
}
