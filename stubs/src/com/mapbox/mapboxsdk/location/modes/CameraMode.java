// Stand-in for the Mapbox Maps SDK (a native renderer that cannot run here): the camera modes used.
package com.mapbox.mapboxsdk.location.modes;

public final class CameraMode {
    public static final int TRACKING_GPS_NORTH = 36;

    private CameraMode() {
    }
}
