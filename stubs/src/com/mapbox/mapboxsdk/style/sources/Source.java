// Stand-in for the Mapbox Maps SDK (a native renderer that cannot run here): a named data source of a style.
package com.mapbox.mapboxsdk.style.sources;

public abstract class Source {
    private final String id;

    protected Source(String id) {
        this.id = id;
    }
}
