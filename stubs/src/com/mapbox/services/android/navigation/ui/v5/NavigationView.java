// Stand-in for Mapbox Navigation (not served in the form used; its routes come from a directions server): a plain view that runs a session along the route
// it is given: it reports running, then the progress at the start of the route.
package com.mapbox.services.android.navigation.ui.v5;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.services.android.navigation.ui.v5.map.NavigationMapboxMap;
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress;

/**
 * Holds the buttons, the alert view and a map with the traffic-day style. Its lifecycle methods
 * and resetCameraPosition do nothing, and onDestroy only clears the running flag.
 */
public class NavigationView extends FrameLayout {
    private final ImageButton routeOverviewBtn;
    private final NavigationButton feedbackButton;
    private final NavigationButton recenterButton;
    private final NavigationAlertView alertView;
    private final NavigationMapboxMap navigationMap = new NavigationMapboxMap(Style.TRAFFIC_DAY);
    private NavigationViewOptions options;
    private boolean running;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        routeOverviewBtn = new ImageButton(context);
        ImageButton feedback = new ImageButton(context);
        ImageButton recenter = new ImageButton(context);
        FrameLayout alert = new FrameLayout(context);
        addView(routeOverviewBtn);
        addView(feedback);
        addView(recenter);
        addView(alert);
        feedbackButton = new NavigationButton(feedback);
        recenterButton = new NavigationButton(recenter);
        alertView = new NavigationAlertView(alert);
    }

    public void initialize(OnNavigationReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onNavigationReady(running));
    }

    /**
     * Reports running and one progress update at the first maneuver, both at once on the calling
     * thread, while Mapbox keeps sending progress as the device moves.
     */
    public void startNavigation(NavigationViewOptions options) {
        this.options = options;
        running = true;
        if (options.navigationListener != null) {
            options.navigationListener.onNavigationRunning();
        }
        if (options.progressChangeListener != null && options.directionsRoute != null) {
            // A route with no legs or no steps throws here.
            Point start = options.directionsRoute.legs().get(0).steps().get(0).maneuver().location();
            Location location = new Location("navigation");
            location.setLatitude(start.latitude());
            location.setLongitude(start.longitude());
            options.progressChangeListener.onProgressChange(location,
                    new RouteProgress(options.directionsRoute.duration()));
        }
    }

    public void stopNavigation() {
        if (running && options.navigationListener != null) {
            options.navigationListener.onNavigationFinished();
        }
        running = false;
    }

    public NavigationButton retrieveFeedbackButton() {
        return feedbackButton;
    }

    public NavigationButton retrieveRecenterButton() {
        return recenterButton;
    }

    public NavigationAlertView retrieveAlertView() {
        return alertView;
    }

    public NavigationMapboxMap retrieveNavigationMapboxMap() {
        return navigationMap;
    }

    public void resetCameraPosition() {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        running = false;
    }
}
