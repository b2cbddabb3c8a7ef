// Stand-in for Mapbox Navigation (not served in the form used; its routes come from a directions server): the progress along a route.
package com.mapbox.services.android.navigation.v5.routeprogress;

public final class RouteProgress {
    private final double durationRemaining;

    public RouteProgress(double durationRemaining) {
        this.durationRemaining = durationRemaining;
    }

    /** Seconds left to the end of the route. */
    public double durationRemaining() {
        return durationRemaining;
    }
}
