// Stand-in for the Mapbox Maps SDK (a native renderer that cannot run here): the location puck's settings.
package com.mapbox.mapboxsdk.location;

/**
 * Only stores flags and mode numbers, and activation ignores its options and starts no location
 * engine, unlike Mapbox.
 */
public final class LocationComponent {
    private boolean activated;
    private boolean locationComponentEnabled;
    private int cameraMode;
    private int renderMode;

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        activated = true;
    }

    public boolean isLocationComponentEnabled() {
        return locationComponentEnabled;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        if (!activated) {
            throw new IllegalStateException("The location component is not activated");
        }
        locationComponentEnabled = enabled;
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }
}
