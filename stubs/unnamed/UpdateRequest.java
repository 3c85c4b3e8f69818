/*
 * Stand-in for the update request (a copy of a Play services internal that no file holds) whose
 * payload RemoteObjectWrapper.applyUpdate hands to its delegate.
 */
package unnamed;

public class UpdateRequest {
    public RemoteHandle payload;
}
