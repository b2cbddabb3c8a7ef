// Stand-in for the Mapbox Maps SDK (a native renderer that cannot run here): a layer of a style over a source, with its properties.
package com.mapbox.mapboxsdk.style.layers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Layer {
    private final String id;
    private final String sourceId;
    private final List<PropertyValue<?>> properties = new ArrayList<>();

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    void addProperties(PropertyValue<?>... values) {
        properties.addAll(Arrays.asList(values));
    }
}
