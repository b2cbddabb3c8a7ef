// Stand-in for the Mapbox Maps SDK (a native renderer that cannot run here): a Symbol layer.
package com.mapbox.mapboxsdk.style.layers;

public final class SymbolLayer extends Layer {
    public SymbolLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        addProperties(properties);
        return this;
    }
}
