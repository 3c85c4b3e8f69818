/*
 * Stand-in for the sign-in request parcelable (a copy of a Play services internal that no file
 * holds) that SignInServiceProxy writes into its call; it uses writeToParcel only.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelResult implements Parcelable {
}
