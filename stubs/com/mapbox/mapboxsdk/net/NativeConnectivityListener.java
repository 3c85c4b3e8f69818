/*
 * Stand-in for the bridge that tells Mapbox's native renderer about the network (see
 * com.mapbox.mapboxsdk.LibraryLoader): the renderer is not there, so there is no one to tell.
 */
package com.mapbox.mapboxsdk.net;

class NativeConnectivityListener implements ConnectivityListener {
    @Override
    public void onNetworkStateChanged(boolean connected) {
    }
}
