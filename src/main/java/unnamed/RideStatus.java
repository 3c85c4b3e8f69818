/*
 * Where a ride stands, from a new or preliminary (pre-ordered) order through the search for a car,
 * waiting for the driver, the driver on the way and on the spot, to the running and completed
 * ride; Unknown for a state the app can't read.
 */
package unnamed;

public enum RideStatus {
    Unknown,
    New,
    Preliminary,
    SearchCar,
    WaitingForDriver,
    OnTheWay,
    OnTheSpot,
    Running,
    Completed
}
