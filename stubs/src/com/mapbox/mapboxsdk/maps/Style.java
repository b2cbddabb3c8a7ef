// Stand-in for the Mapbox Maps SDK (a native renderer that cannot run here): a style that keeps the images, sources and layers added to it.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only records what is added, and a duplicate source id is accepted, while Mapbox rejects a source
 * whose id is already in use.
 */
public final class Style {
    public static final String TRAFFIC_DAY = "mapbox://styles/mapbox/traffic-day-v2";
    public static final String TRAFFIC_NIGHT = "mapbox://styles/mapbox/traffic-night-v2";

    private final String uri;
    private final Map<String, Bitmap> images = new HashMap<>();
    private final List<Source> sources = new ArrayList<>();
    private final List<Layer> layers = new ArrayList<>();

    private Style(String uri) {
        this.uri = uri;
    }

    public void addImage(String name, Bitmap image) {
        images.put(name, image);
    }

    public void addSource(Source source) {
        sources.add(source);
    }

    public void addLayer(Layer layer) {
        layers.add(layer);
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public static final class Builder {
        private String uri;

        public Builder fromUri(String uri) {
            this.uri = uri;
            return this;
        }

        Style build() {
            return new Style(uri);
        }
    }
}
