// Stand-in for the Mapbox Maps SDK (a native renderer that cannot run here): a Circle layer.
package com.mapbox.mapboxsdk.style.layers;

public final class CircleLayer extends Layer {
    public CircleLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public CircleLayer withProperties(PropertyValue<?>... properties) {
        addProperties(properties);
        return this;
    }
}
