// Stand-in for Mapbox Navigation (not served in the form used; its routes come from a directions server): the navigation view's map, which keeps its markers.
package com.mapbox.services.android.navigation.ui.v5.map;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

import java.util.ArrayList;
import java.util.List;

public final class NavigationMapboxMap {
    private final MapboxMap map = new MapboxMap();
    private final List<SymbolOptions> markers = new ArrayList<>();
    private int[] locationIconPadding = new int[4];

    public NavigationMapboxMap(String styleUri) {
        map.setStyle(styleUri, null);
    }

    public MapboxMap retrieveMap() {
        return map;
    }

    public void adjustLocationIconWith(int[] padding) {
        locationIconPadding = padding;
    }

    public void clearMarkers() {
        markers.clear();
    }

    public void addCustomMarker(SymbolOptions options) {
        markers.add(options);
    }

    public List<SymbolOptions> getMarkers() {
        return markers;
    }
}
