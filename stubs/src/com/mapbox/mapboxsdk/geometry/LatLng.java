// Stand-in for the Mapbox Maps SDK (a native renderer that cannot run here): a coordinate, with the great-circle distance to another one.
package com.mapbox.mapboxsdk.geometry;

import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;

public class LatLng {
    private double latitude;
    private double longitude;

    public LatLng() {
    }

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Metres to the other point along the great circle. */
    public double distanceTo(LatLng other) {
        return TurfMeasurement.distance(Point.fromLngLat(longitude, latitude),
                Point.fromLngLat(other.longitude, other.latitude), TurfConstants.UNIT_METERS);
    }
}
