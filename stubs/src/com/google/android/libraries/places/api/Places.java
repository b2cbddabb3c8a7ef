// Stand-in for Google Places (the served versions lack these members; its server cannot be had):
// initialize loads the place list kept in stubs/data/places.json; createClient answers from it.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the list that initialize loads in a static field, which every client handed out by
 * createClient shares.
 */
public final class Places {
    private static List<Place> places;

    private Places() {
    }

    /**
     * The context and apiKey are ignored here, while the real Places SDK uses the key to reach
     * Google's servers.
     */
    public static synchronized void initialize(Context context, String apiKey) {
        try (Reader reader = new InputStreamReader(
                Places.class.getResourceAsStream("/places.json"), StandardCharsets.UTF_8)) {
            places = Arrays.asList(new Gson().fromJson(reader, Place[].class));
        } catch (Exception e) {
            throw new IllegalStateException("The place list could not be read", e);
        }
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (places == null) {
            throw new IllegalStateException("Places must be initialized first");
        }
        return new ListClient(places);
    }

    /** Answers from the place list: a query matches a name or an address, inside the bias bounds. */
    private static final class ListClient implements PlacesClient {
        private final List<Place> places;

        ListClient(List<Place> places) {
            this.places = places;
        }

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                FindAutocompletePredictionsRequest request) {
            String query = request.getQuery() == null ? "" : request.getQuery().toLowerCase(Locale.US);
            RectangularBounds bounds = request.getLocationBias();
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (Place place : places) {
                boolean matches = place.getName().toLowerCase(Locale.US).contains(query)
                        || place.getAddress().toLowerCase(Locale.US).contains(query);
                // Places outside the bias bounds are dropped here, whereas a real location bias
                // only favours nearby results.
                if (matches && (bounds == null || bounds.contains(place.getLatLng()))) {
                    predictions.add(new AutocompletePrediction(place.getId(), place.getName(), place.getAddress()));
                }
            }
            return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            for (Place place : places) {
                if (place.getId().equals(request.getPlaceId())) {
                    return Tasks.forResult(new FetchPlaceResponse(place));
                }
            }
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND")));
        }
    }
}
