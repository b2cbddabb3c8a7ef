// Stand-in for the Mapbox Maps SDK (a native renderer that cannot run here): one named layer property.
package com.mapbox.mapboxsdk.style.layers;

public final class PropertyValue<T> {
    public final String name;
    public final T value;

    PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
