// Stand-in for Mapbox Navigation (not served in the form used; its routes come from a directions server): the navigation engine, which the app only constructs.
package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;

public final class MapboxNavigation {
    public MapboxNavigation(Context context, String accessToken, MapboxNavigationOptions options) {
    }
}
