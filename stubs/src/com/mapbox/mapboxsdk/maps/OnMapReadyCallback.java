// Stand-in for the Mapbox Maps SDK (a native renderer that cannot run here): told when a map is ready.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
