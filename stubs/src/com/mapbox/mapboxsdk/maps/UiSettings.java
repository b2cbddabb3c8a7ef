// Stand-in for the Mapbox Maps SDK (a native renderer that cannot run here): the map's settings.
package com.mapbox.mapboxsdk.maps;

public final class UiSettings {
    private boolean attributionEnabled = true;

    public boolean isAttributionEnabled() {
        return attributionEnabled;
    }

    public void setAttributionEnabled(boolean attributionEnabled) {
        this.attributionEnabled = attributionEnabled;
    }
}
