// Stand-in for Mapbox Navigation (not served in the form used; its routes come from a directions server): navigation settings.
package com.mapbox.services.android.navigation.v5.navigation;

public final class MapboxNavigationOptions {
    private final boolean debugLoggingEnabled;

    private MapboxNavigationOptions(boolean debugLoggingEnabled) {
        this.debugLoggingEnabled = debugLoggingEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean debugLoggingEnabled;

        public Builder isDebugLoggingEnabled(boolean enabled) {
            debugLoggingEnabled = enabled;
            return this;
        }

        public MapboxNavigationOptions build() {
            return new MapboxNavigationOptions(debugLoggingEnabled);
        }
    }
}
