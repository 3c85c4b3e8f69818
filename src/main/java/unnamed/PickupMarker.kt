/*
 * The pickup pin of the main screen's map. MainViewModel creates one when it starts; it holds no
 * state of its own (the pickup point lives in MainViewModel.pickupLocation).
 */
package unnamed

class PickupMarker
