// Stand-in for Mapbox Navigation (not served in the form used; its routes come from a directions server): told of the progress along a route.
package com.mapbox.services.android.navigation.v5.routeprogress;

import android.location.Location;

public interface ProgressChangeListener {
    void onProgressChange(Location location, RouteProgress routeProgress);
}
