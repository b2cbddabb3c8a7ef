// Stand-in for Mapbox Navigation (not served in the form used; its routes come from a directions server): a route request, answered on the main thread with
// a straight route from the origin to the destination, built with the served directions models
// (one leg, a depart and an arrive step; its duration at a city speed of 10 m/s).
package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.directions.v5.models.LegStep;
import com.mapbox.api.directions.v5.models.RouteLeg;
import com.mapbox.api.directions.v5.models.StepManeuver;
import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds a straight one-leg route locally instead of asking a directions server. getRoute posts
 * the answer to the main looper and passes a runtime exception to onFailure.
 */
public final class NavigationRoute {
    static final double SPEED_METERS_PER_SECOND = 10.0;

    private final Point origin;
    private final Point destination;

    private NavigationRoute(Point origin, Point destination) {
        this.origin = origin;
        this.destination = destination;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public void getRoute(Callback<DirectionsResponse> callback) {
        Call<DirectionsResponse> call = new RouteCall(this);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                callback.onResponse(call, Response.success(straightRoute()));
            } catch (RuntimeException e) {
                callback.onFailure(call, e);
            }
        });
    }

    /**
     * Example: points 1,500 m apart give a 150 s route, and the depart step carries both values
     * while the arrive step carries zero.
     */
    DirectionsResponse straightRoute() {
        double meters = TurfMeasurement.distance(origin, destination, TurfConstants.UNIT_METERS);
        double seconds = meters / SPEED_METERS_PER_SECOND;
        LegStep depart = step("depart", origin, meters, seconds);
        LegStep arrive = step("arrive", destination, 0.0, 0.0);
        RouteLeg leg = RouteLeg.builder().distance(meters).duration(seconds).steps(Arrays.asList(depart, arrive)).build();
        DirectionsRoute route = DirectionsRoute.builder().distance(meters).duration(seconds)
                .legs(Collections.singletonList(leg)).build();
        return DirectionsResponse.builder().code("Ok").routes(new ArrayList<>(Collections.singletonList(route))).build();
    }

    private static LegStep step(String type, Point location, double meters, double seconds) {
        StepManeuver maneuver = StepManeuver.builder().type(type)
                .rawLocation(new double[] {location.longitude(), location.latitude()}).build();
        return LegStep.builder().distance(meters).duration(seconds).weight(seconds).mode("driving")
                .maneuver(maneuver).build();
    }

    public static final class Builder {
        private Point origin;
        private Point destination;

        /**
         * The token is ignored and no request is sent.
         */
        public Builder accessToken(String accessToken) {
            return this;
        }

        public Builder origin(Point origin) {
            this.origin = origin;
            return this;
        }

        public Builder destination(Point destination) {
            this.destination = destination;
            return this;
        }

        public NavigationRoute build() {
            if (origin == null || destination == null) {
                throw new IllegalStateException("A route needs an origin and a destination");
            }
            return new NavigationRoute(origin, destination);
        }
    }

    private static final class RouteCall implements Call<DirectionsResponse> {
        private final NavigationRoute route;
        private boolean executed;
        private boolean canceled;

        RouteCall(NavigationRoute route) {
            this.route = route;
        }

        @Override
        public Response<DirectionsResponse> execute() {
            // A second call succeeds here, while Retrofit throws for a call that has already run.
            executed = true;
            return Response.success(route.straightRoute());
        }

        @Override
        public void enqueue(Callback<DirectionsResponse> callback) {
            // Answers at once on the calling thread, unlike Retrofit, which runs the call in the
            // background, and cancel does not stop this answer.
            callback.onResponse(this, execute());
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<DirectionsResponse> clone() {
            return new RouteCall(route);
        }

        @Override
        public Request request() {
            return new Request.Builder().url("https://directions.invalid/").build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
