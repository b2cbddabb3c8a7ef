// Stand-in for Mapbox Navigation (not served in the form used; its routes come from a directions server): a button of the navigation view.
package com.mapbox.services.android.navigation.ui.v5;

import android.view.View;

public final class NavigationButton {
    private final View view;

    NavigationButton(View view) {
        this.view = view;
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }

    public void addOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
