// Stand-in for the Mapbox Maps SDK (a native renderer that cannot run here): a source of features.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.FeatureCollection;

public final class GeoJsonSource extends Source {
    private final FeatureCollection features;

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        this.features = features;
    }
}
