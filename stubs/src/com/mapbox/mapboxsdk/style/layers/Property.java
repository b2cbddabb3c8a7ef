// Stand-in for the Mapbox Maps SDK (a native renderer that cannot run here): the property values used.
package com.mapbox.mapboxsdk.style.layers;

public final class Property {
    public static final String ICON_ANCHOR_BOTTOM = "bottom";
    public static final String ICON_PITCH_ALIGNMENT_VIEWPORT = "viewport";

    private Property() {
    }
}
