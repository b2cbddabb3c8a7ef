// Stand-in for Mapbox Navigation (not served in the form used; its routes come from a directions server): told when navigation runs, is cancelled or finishes.
package com.mapbox.services.android.navigation.ui.v5.listeners;

public interface NavigationListener {
    void onCancelNavigation();

    void onNavigationFinished();

    void onNavigationRunning();
}
