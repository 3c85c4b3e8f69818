/*
 * The runtime permissions the app asks for, each with the Android permission it stands for.
 */
package unnamed;

public enum PermissionType {
    GpsLocation("android.permission.ACCESS_FINE_LOCATION");

    public final String permission;

    PermissionType(String permission) {
        this.permission = permission;
    }
}
