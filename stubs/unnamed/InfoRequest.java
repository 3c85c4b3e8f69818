/*
 * Stand-in for the request parcelable (a copy of a Play services internal that no file holds)
 * that IMapsHandle's getInfoWindow takes; IMapsHandle uses the type only.
 */
package unnamed;

public class InfoRequest {
}
