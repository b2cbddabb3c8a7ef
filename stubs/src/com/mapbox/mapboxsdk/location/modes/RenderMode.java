// Stand-in for the Mapbox Maps SDK (a native renderer that cannot run here): the render modes used.
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {
    public static final int NORMAL = 18;

    private RenderMode() {
    }
}
