// Stand-in for Mapbox Navigation (not served in the form used; its routes come from a directions server): the alert banner of the navigation view.
package com.mapbox.services.android.navigation.ui.v5;

import android.view.View;

public final class NavigationAlertView {
    private final View view;

    NavigationAlertView(View view) {
        this.view = view;
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }
}
