// Stand-in for Mapbox Navigation (not served in the form used; its routes come from a directions server): what a navigation session runs with.
package com.mapbox.services.android.navigation.ui.v5;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.services.android.navigation.ui.v5.listeners.NavigationListener;
import com.mapbox.services.android.navigation.v5.routeprogress.ProgressChangeListener;

/**
 * Carries only the route and the two listeners.
 */
public final class NavigationViewOptions {
    final DirectionsRoute directionsRoute;
    final ProgressChangeListener progressChangeListener;
    final NavigationListener navigationListener;

    private NavigationViewOptions(Builder builder) {
        directionsRoute = builder.directionsRoute;
        progressChangeListener = builder.progressChangeListener;
        navigationListener = builder.navigationListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private DirectionsRoute directionsRoute;
        private ProgressChangeListener progressChangeListener;
        private NavigationListener navigationListener;

        public Builder directionsRoute(DirectionsRoute directionsRoute) {
            this.directionsRoute = directionsRoute;
            return this;
        }

        public Builder progressChangeListener(ProgressChangeListener listener) {
            progressChangeListener = listener;
            return this;
        }

        public Builder navigationListener(NavigationListener listener) {
            navigationListener = listener;
            return this;
        }

        /**
         * Builds even without a route, unlike Mapbox, whose builder rejects a missing
         * directionsRoute.
         */
        public NavigationViewOptions build() {
            return new NavigationViewOptions(this);
        }
    }
}
