// Stand-in for Mapbox Navigation (not served in the form used; its routes come from a directions server): told when the navigation view is ready.
package com.mapbox.services.android.navigation.ui.v5;

public interface OnNavigationReadyCallback {
    void onNavigationReady(boolean isRunning);
}
