// Stand-in for Google Places (the served versions lack these members; its server cannot be had): one entry of the place list.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field { NAME, ADDRESS, LAT_LNG }

    private String id;
    private String name;
    private String address;
    private double latitude;
    private double longitude;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }
}
