// Stand-in for the Mapbox Maps SDK (a native renderer that cannot run here): a map that keeps its camera, zoom limits and style, and loads a style at once.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.location.LocationComponent;

/**
 * Stores each setting in a field and renders nothing.
 */
public final class MapboxMap {
    private final UiSettings uiSettings = new UiSettings();
    private final LocationComponent locationComponent = new LocationComponent();
    private CameraPosition cameraPosition;
    private double maxZoomPreference = 25.5;
    private double minZoomPreference = 0.0;
    private Style style;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        setStyle(new Style.Builder().fromUri(uri), callback);
    }

    /**
     * The callback runs at once on the calling thread, unlike Mapbox, which calls it after the
     * style loads asynchronously.
     */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        style = builder.build();
        if (callback != null) {
            callback.onStyleLoaded(style);
        }
    }

    public Style getStyle() {
        return style;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    public double getMaxZoomPreference() {
        return maxZoomPreference;
    }

    public void setMaxZoomPreference(double maxZoomPreference) {
        this.maxZoomPreference = maxZoomPreference;
    }

    public double getMinZoomPreference() {
        return minZoomPreference;
    }

    public void setMinZoomPreference(double minZoomPreference) {
        this.minZoomPreference = minZoomPreference;
    }
}
