/*
 * A fragment that shows a driver's next stop in two ways: a static Mapbox map with a pin on the
 * stop, and a turn-by-turn NavigationView. The presenter holds the trip data and calls the View
 * methods to switch the paused, awaiting-rides and next-stop panels. fetchRoute is reached from
 * onNavigationReady, onCreateView or updateMapState. It asks for directions from the presenter's
 * origin to its destination, and its response hands the route to startNavigation. The navigation
 * library then calls onNavigationRunning, which redraws the markers. The presenter must hold map
 * data, set through setMapData, before fetchRoute or updateNextStopMap read the vehicle
 * destination.
 */
package com.ixnonia.ondemanddriver.ui.map_active_fragment

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.services.android.navigation.ui.v5.NavigationView
import com.mapbox.services.android.navigation.ui.v5.NavigationViewOptions
import com.mapbox.services.android.navigation.ui.v5.OnNavigationReadyCallback
import com.mapbox.services.android.navigation.ui.v5.listeners.NavigationListener
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import com.mapbox.services.android.navigation.v5.routeprogress.ProgressChangeListener
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.models.StopActionType
import com.ixnonia.ondemanddriver.models.VehicleStatus
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.reusableComponents.CustomSwitch
import com.ixnonia.ondemanddriver.reusableComponents.NewLocationFlashView
import com.ixnonia.ondemanddriver.reusableComponents.PauseActiveWaitView
import com.ixnonia.ondemanddriver.ui.base.BaseFragment
import com.ixnonia.ondemanddriver.ui.common.ConfirmationDialogFragment
import com.ixnonia.ondemanddriver.utils.ConfirmationDialogBundleType
import com.ixnonia.ondemanddriver.utils.MILLIS_ONE_SECOND

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The overview range (0 to 22) is applied when the route overview button is released. The
 * navigation range (14 to 18) is applied once navigation runs and on each recenter click.
 */
const val MAX_OVERVIEW_ZOOM = 22.0
const val MIN_OVERVIEW_ZOOM = 0.0
const val MAX_NAV_ZOOM = 18.0
const val MIN_NAV_ZOOM = 14.0
/**
 * Remaining route duration, in seconds, below which a pickup rider is notified once per navigation
 * start.
 */
const val SECONDS_TO_ALERT_RIDER = 120

class MapActiveFragment : BaseFragment(), OnNavigationReadyCallback, OnMapReadyCallback, NavigationListener, MapActiveFragmentContract.View {

    /**
     * Injected under the name "isNightMode". It chooses between the night and day traffic styles
     * and between the night and day endpoint drawables.
     */
    @Inject
    @JvmField
    @field:Named("isNightMode")
    var isNightMode = false


    @Inject
    lateinit var presenter: MapActiveFragmentContract.Presenter

    lateinit var navigationView: NavigationView
    /**
     * Set by onNavigationReady and never cleared. onCreateView and updateMapState fetch a route
     * only once it is true.
     */
    private var isNavigationReady = false
    /**
     * The point the last route request was made for. fetchRoute compares against it to skip repeat
     * requests.
     */
    var destination: Point? = null
    /**
     * Keeps the rider alert to one call per navigation start. startNavigation resets it.
     */
    var isEventTriggered = false
    /**
     * Location of the final maneuver in the last step of the last leg of the last route.
     * onNavigationRunning marks it with the "Endpoint" image.
     */
    var routeEndpoint: Point? = null

    /**
     * Null until onMapReady, so updateNextStopMap does nothing before the static map exists.
     */
    private var mapboxMap: MapboxMap? = null
    /**
     * The route handed to the NavigationView. When it is null, startNavigation returns at once.
     */
    var route: DirectionsRoute? = null

    companion object {
        /**
         * The keys "avs" and "vs" must match the ones onCreateView reads back and updateMapState
         * overwrites.
         */
        @JvmStatic
        fun newInstance(agencyVehicle: AgencyVehicle, vehicleStatus: VehicleStatus) =
                MapActiveFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("avs", agencyVehicle)
                        putParcelable("vs", vehicleStatus)
                    }
                }
    }

    /**
     * requireView throws IllegalStateException if the presenter calls this while the fragment has
     * no view, and the same holds for the other View methods here.
     */
    override fun updateNextStopAddress(address: String?) {
        requireView().findViewById<TextView>(R.id.next_stop_address).text = address
    }

    override fun showNewRideFlashView(address: String?) {
        requireView().findViewById<NewLocationFlashView>(R.id.flash_view).showNewDestination(address)
    }

    override fun showDestinationChangeFlashScreen() {
        requireView().findViewById<NewLocationFlashView>(R.id.flash_view).showChangedDestination()
    }

    override fun showNextRide() {
        // GONE removes the footer from the layout, while the awaiting-rides state uses INVISIBLE,
        // which keeps its space.
        requireView().findViewById<View>(R.id.paused_footer).visibility = View.GONE
        requireView().findViewById<PauseActiveWaitView>(R.id.pause_active_wait_view).showNextStop()
    }

    override fun showPausedState() {
        requireView().findViewById<PauseActiveWaitView>(R.id.pause_active_wait_view).showPause()
        requireView().findViewById<View>(R.id.paused_footer).visibility = View.VISIBLE
    }

    override fun showActiveAwaitingRidesState() {
        requireView().findViewById<PauseActiveWaitView>(R.id.pause_active_wait_view).showActiveVehicleWait()
        requireView().findViewById<View>(R.id.paused_footer).visibility = View.INVISIBLE
    }

    /**
     * Navigation can only start on a ready view, so this is the first point where a route is
     * fetched; isRunning is not used.
     */
    override fun onNavigationReady(isRunning: Boolean) {
        isNavigationReady = true
        fetchRoute()
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mapboxMap.uiSettings.isAttributionEnabled = false
        // The map is kept so that a later updateMapState can redraw the pin.
        this.mapboxMap = mapboxMap
        updateNextStopMap()
    }

    /**
     * The zoom is locked to 15–19 and the camera is centred on the destination at zoom 17. Layers
     * are added in the style-loaded callback because they need the loaded style. The images are
     * registered before the symbol layer refers to them by name. Each layer is added above the
     * earlier ones, so the circles sit under the symbol.
     */
    private fun updateNextStopMap() {
        Timber.i("TEST updateNextStopMap()")
        mapboxMap?.let { mapBox ->
            mapBox.maxZoomPreference = 19.0
            mapBox.minZoomPreference = 15.0
            val point = presenter.vehicleDestination()

            val markerCoordinates = ArrayList<Feature>()
            markerCoordinates.add(Feature.fromGeometry(point))

            mapBox.cameraPosition = CameraPosition.Builder()
                    .target(LatLng(point.latitude(), point.longitude()))
                    .zoom(17.0)
                    .build()


            val styleBuilder = Style.Builder()
                    .fromUri(
                    when (isNightMode) {
                        true -> Style.TRAFFIC_NIGHT
                        false -> Style.TRAFFIC_DAY })

            mapBox.setStyle(styleBuilder) {
                addEndpointMapMarker(it)
                addPickupMapMarkers(it)
                addDropOffMapMarkers(it)
                // A single-point source with id "id" that the three circle layers and the symbol
                // layer all read from.
                val source = GeoJsonSource("id", FeatureCollection.fromFeatures(markerCoordinates))
                it.addSource(source)
                addCircles(it)
                // The icon is anchored at its bottom so its tip rests on the point. Allowing
                // overlap and ignoring placement keep it drawn even when it collides with map
                // labels. Viewport pitch alignment keeps it upright when the map is tilted.
                it.addLayer(SymbolLayer("MarkerLayerId", "id")
                        .withProperties(PropertyFactory.iconAllowOverlap(true),
                                PropertyFactory.iconIgnorePlacement(true),
                                PropertyFactory.iconImage(getMarkerIcon()),
                                PropertyFactory.iconAnchor(Property.ICON_ANCHOR_BOTTOM),
                                PropertyFactory.iconPitchAlignment(Property.ICON_PITCH_ALIGNMENT_VIEWPORT)))
            }
        }
    }

    /**
     * The returned names must match those registered in addDropOffMapMarkers and
     * addPickupMapMarkers. For example, a drop-off that needs a wheelchair gives
     * "DropOffAssistance", and a pickup without one gives "Pickup".
     */
    private fun getMarkerIcon(): String
    {
        return if(presenter.isDropOff())
        {
            if(presenter.needsWheelchair()) "DropOffAssistance" else "DropOff"
        }
        else
        {
            if(presenter.needsWheelchair()) "PickupAssistance" else "Pickup"
        }
    }

    /**
     * Stacked circles form the pin base: a white disc of radius 10, a coloured disc of radius 8
     * (red for a drop-off, teal otherwise), then a white dot of radius 2. This leaves a 2-unit
     * white rim, a 6-unit coloured band and a white centre.
     */
    private fun addCircles(style: Style)
    {
        style.addLayer(CircleLayer("baseCircleId", "id")
                .withProperties(
                        PropertyFactory.circleRadius(10f),
                        PropertyFactory.circleColor(resources.getColor(R.color.white))))
        style.addLayer(CircleLayer("overlayCircleId", "id")
                .withProperties(
                        PropertyFactory.circleRadius(8f),
                        PropertyFactory.circleColor(resources.getColor(if(presenter.isDropOff()) R.color.red500 else R.color.teal700))))
        style.addLayer(CircleLayer("dotCircleId", "id")
                .withProperties(
                        PropertyFactory.circleRadius(2f),
                        PropertyFactory.circleColor(resources.getColor(R.color.white))))
    }

    private fun addDropOffMapMarkers(style: Style) {
        addMapImage(style, R.mipmap.map_dropoff, "DropOff")
        addMapImage(style, R.mipmap.map_dropoff_accessible, "DropOffAssistance")
    }

    private fun addPickupMapMarkers(style: Style) {
        addMapImage(style, R.mipmap.map_pickup, "Pickup")
        addMapImage(style, R.mipmap.map_pickup_accessible, "PickupAssistance")
    }

    private fun addEndpointMapMarker(style: Style) {
        // Both branches register the image under the same name, "Endpoint", so the marker code
        // does not depend on night mode.
        if(isNightMode)
            addMapImage(style, R.drawable.ic_map_night_vehicle_destination_48dp, "Endpoint")
        else addMapImage(style, R.drawable.ic_map_day_vehicle_destination_48dp, "Endpoint")
    }

    /**
     * Style images take bitmaps, so the resource is loaded as a drawable and rasterised first.
     */
    private fun addMapImage(style: Style, drawableId: Int, imageName: String) {
        val markerDrawable = ResourcesCompat.getDrawable(requireContext().resources, drawableId, null)
        style.addImage(imageName, getBitmap(markerDrawable!!))
    }

    private fun getBitmap(drawable: Drawable): Bitmap {
        // The bitmap takes the drawable's intrinsic size, so a drawable reporting 144×144 gives a
        // 144×144 bitmap. A drawable with no intrinsic size reports -1, and createBitmap rejects
        // that.
        val markerBitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(markerBitmap)
        // The bounds cover the whole canvas so the drawable fills the bitmap it is drawn into.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return markerBitmap
    }

    private fun fetchRoute() {
        // No route is requested without a vehicle status and a known vehicle location.
        presenter.vehicleStatus() ?: return
        presenter.vehicleStatus()?.vehicleLocation ?: return

        val origin = presenter.vehicleOrigin()
        val destination = presenter.vehicleDestination()

        // The destination is stored before the request is made, so a repeat call for the same
        // point sends no new request while it is pending or once it gave a route. A failed request
        // or one without a route forgets it, so the next call asks again.
        if (this.destination?.equals(destination) == true) return
        this.destination = destination

        // The token comes from the Mapbox singleton set up in onCreate. The non-null assertion
        // throws if no token is set.
        NavigationRoute.builder(context).accessToken(Mapbox.getAccessToken()!!)
                .origin(origin)
                .destination(destination)
                .build()
                .getRoute(object : Callback<DirectionsResponse> {
            override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                try {
                    // The safe calls give null when the body or a list is missing. last() throws
                    // on an empty list, which lands in the catch, and routeEndpoint then keeps its
                    // previous value.
                    routeEndpoint = response.body()?.routes()?.last()?.legs()?.last()?.steps()?.last()?.maneuver()?.location()
                } catch (e: Exception) {
                    Timber.e("No Endpoint Reported")
                }
                // The first route drives navigation. With no response body or no route the route
                // becomes null and startNavigation returns without doing anything.
                route = response.body()?.routes()?.firstOrNull()
                if (route == null) this@MapActiveFragment.destination = null
                startNavigation()
            }

            override fun onFailure(call: Call<DirectionsResponse>, throwable: Throwable) {
                this@MapActiveFragment.destination = null
                // Clearing the destination first lets a later call retry the same point.
                showDestinationDirectionsFailureDialog()
            }
        })
    }

    private fun showDestinationDirectionsFailureDialog() {
        val fragment = ConfirmationDialogFragment.newInstance(ConfirmationDialogBundleType.ROUTE_CALCULATION_ERROR)
        // The dialog is shown on the activity's fragment manager and tagged with the error type's
        // key.
        fragment.show(requireActivity().supportFragmentManager, ConfirmationDialogBundleType.ROUTE_CALCULATION_ERROR.getKey())
    }

    private fun startNavigation() {
        route ?: return
        try {
            // Any running navigation is stopped before the new route starts. Exceptions are
            // ignored, so a first start with nothing running is not blocked.
            navigationView.stopNavigation()
        } catch (npe: Exception) {
        }
        isEventTriggered = false

        val options = NavigationViewOptions.builder()
        // Only pickups get the rider alert. A drop-off instead has the presenter save the drop-off
        // address, and it gets no progress listener.
        if(presenter.isPickup()) {
            options.progressChangeListener(object : ProgressChangeListener {
                override fun onProgressChange(location: Location, routeProgress: RouteProgress) {
                    // For example, an update with 150 s left does nothing. The next one, with 119
                    // s left, sets the flag and notifies the rider. Every later update skips the
                    // check.
                    if ((!isEventTriggered)
                            && routeProgress.durationRemaining() < SECONDS_TO_ALERT_RIDER) {
                        isEventTriggered = true
                        presenter.notifyRiderTwoMinutesAway()
                    }
                }
            })
        } else if(presenter.isDropOff()){
            presenter.saveDropOffAddress()
        }

        // With the fragment as the navigation listener, onNavigationRunning, onCancelNavigation
        // and onNavigationFinished come back here.
        options.directionsRoute(route)
                .navigationListener(this)

        // The navigation view may not be ready yet; retry twice, one second apart
        try {
            navigationView.startNavigation(options.build())
        } catch (e: NullPointerException) {
            // The retries run later on the view's thread, but the lines after this block run at
            // once rather than after a retry.
            navigationView.postDelayed({
                try {
                    navigationView.startNavigation(options.build())
                } catch (e: NullPointerException) {
                    navigationView.postDelayed({
                        try {
                            navigationView.startNavigation(options.build())
                        } catch (e: NullPointerException) {
                            Timber.e("Navigation view was not ready")
                        }
                    }, MILLIS_ONE_SECOND)
                }
            }, MILLIS_ONE_SECOND)
        }

        // Hides the feedback button and the alert view, and puts the camera back to its tracking
        // position.
        navigationView.retrieveFeedbackButton().hide()
        navigationView.retrieveAlertView().hide()
        navigationView.resetCameraPosition()
        try {
            // Recentering returns from the overview zoom range to the narrower navigation range.
            navigationView.retrieveRecenterButton().addOnClickListener {
                navigationView.retrieveNavigationMapboxMap()?.retrieveMap()?.maxZoomPreference = MAX_NAV_ZOOM
                navigationView.retrieveNavigationMapboxMap()?.retrieveMap()?.minZoomPreference = MIN_NAV_ZOOM
                navigationView.clearAnimation()
            }
            // The overview button is read from the NavigationView's private field
            // "routeOverviewBtn" by reflection, so this depends on that exact field name.
            val routeOverviewField = navigationView::class.java.getDeclaredField("routeOverviewBtn")
            routeOverviewField.isAccessible = true
            val routeOverviewButton = routeOverviewField.get(navigationView)

            (routeOverviewButton as ImageButton).setOnTouchListener(object : View.OnTouchListener {
                // Returning false lets the button still handle the touch itself. The zoom range is
                // widened only on release, so the overview can zoom out to fit the whole route.
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_UP) {
                        navigationView.retrieveNavigationMapboxMap()?.retrieveMap()?.maxZoomPreference = MAX_OVERVIEW_ZOOM
                        navigationView.retrieveNavigationMapboxMap()?.retrieveMap()?.minZoomPreference = MIN_OVERVIEW_ZOOM
                    }
                    return false
                }
            })
        } catch (e: NullPointerException) {
            Timber.e("Nav view button was null")
        }
    }

    override fun onNavigationRunning() {
        // The navigation map loads its own style, so the marker images are registered on it as
        // well before any marker names them.
        navigationView.retrieveNavigationMapboxMap()?.retrieveMap()?.getStyle()?.let {
            addEndpointMapMarker(it)
            addPickupMapMarkers(it)
            addDropOffMapMarkers(it)
        }
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait, the location icon is padded down from the top by a fifth of the view
            // height. For a view 1,000 px tall, the top padding is 200.
            navigationView.retrieveNavigationMapboxMap()?.adjustLocationIconWith(intArrayOf(0, (navigationView.height * .20).toInt(), 0, 0))
        }

        navigationView.retrieveNavigationMapboxMap()?.retrieveMap()?.maxZoomPreference = MAX_NAV_ZOOM
        navigationView.retrieveNavigationMapboxMap()?.retrieveMap()?.minZoomPreference = MIN_NAV_ZOOM
        // Markers are cleared before being added again, so repeated runs do not stack duplicates.
        navigationView.retrieveNavigationMapboxMap()?.clearMarkers()

        if(routeEndpoint != null)
        {
            navigationView.retrieveNavigationMapboxMap()?.addCustomMarker(
                    SymbolOptions()
                            .withLatLng(LatLng(routeEndpoint!!.latitude(), routeEndpoint!!.longitude()))
                            .withIconImage("Endpoint")
            )
        }

            if (presenter.isPickup()) {
                // A pickup stop marks each of its rides with an icon that depends on that ride's
                // action type and wheelchair need.
                presenter.vehicleStatus()?.nextStop?.rides?.forEach { ride ->
                    navigationView.retrieveNavigationMapboxMap()?.addCustomMarker(
                            SymbolOptions()
                                    .withLatLng(LatLng(ride.rideLocation.position.latitude, ride.rideLocation.position.longitude))
                                    .withIconImage(getMarkerIcon(ride.stopActionType, ride.needsWheelchair))
                    )
                }
            } else if (presenter.isDropOff()) {
                // A drop-off stop gets one marker at the vehicle destination.
                navigationView.retrieveNavigationMapboxMap()?.addCustomMarker(
                        SymbolOptions()
                                .withLatLng(LatLng(presenter.vehicleDestination().latitude(), presenter.vehicleDestination().longitude()))
                                .withIconImage(if (presenter.needsWheelchair()) "DropOffAssistance" else "DropOff")
                )
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_active_map, container, false)
        // The next-stop panel is shown or hidden whenever the map switch changes.
        view.findViewById<RadioGroup>(R.id.custom_switch).setOnCheckedChangeListener { _, _ ->
            updateMapUi(requireView().findViewById<CustomSwitch>(R.id.map_view_switch).isTurnByTurnSelection)
        }
        presenter.resources(resources)
        // The vehicle and status saved in the arguments reach the presenter before any route fetch
        // reads them.
        arguments?.let {
            val agencyVehicle = it.getParcelable<AgencyVehicle>("avs")
            val vehicleStatus = it.getParcelable<VehicleStatus>("vs")
            presenter.setMapData(agencyVehicle, vehicleStatus)
        }
        // When the navigation view already reported ready before this view was made, the route is
        // fetched here.
        if (isNavigationReady) fetchRoute()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each map view gets onCreate with the saved state before it is initialised or asked for
        // its map. The navigationView field set below is what the later lifecycle forwarding uses.
        requireView().findViewById<NavigationView>(R.id.map_view).onCreate(savedInstanceState)
        requireView().findViewById<MapView>(R.id.destination_map_view).onCreate(savedInstanceState)

        requireView().findViewById<NavigationView>(R.id.map_view).initialize(this)
        requireView().findViewById<MapView>(R.id.destination_map_view).getMapAsync(this)
        navigationView = requireView().findViewById<NavigationView>(R.id.map_view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Mapbox singleton is set up before super.onCreate, so it exists before any map view
        // is inflated.
        Mapbox.getInstance(requireContext(), "YOUR_MAPBOX_ACCESS_TOKEN")
        super.onCreate(savedInstanceState)
    }

    override fun onCancelNavigation() {
        //not implemented
    }

    override fun onNavigationFinished() {
        //not implemented
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so isNightMode and the presenter are set before
        // any other callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Maps a ride's action type and wheelchair need to the registered image name. Any other type
     * gives "", which names no registered image.
     */
    fun getMarkerIcon(stopActionType: StopActionType, needsWheelchair: Boolean): String {
        return when (stopActionType) {
            StopActionType.PICKUP -> {
                if (needsWheelchair) "PickupAssistance" else "Pickup"
            }
            StopActionType.DROPOFF -> {
                if (needsWheelchair) "DropOffAssistance" else "DropOff"
            }
            else -> {
                ""
            }
        }
    }

    fun updateMapState(agencyVehicle: AgencyVehicle, vehicleStatus: VehicleStatus) {
        Timber.i("TEST updateMapState()")
        // The arguments follow, so a view made again later starts from these values.
        arguments?.putParcelable("avs", agencyVehicle)
        arguments?.putParcelable("vs", vehicleStatus)
        presenter.setMapData(agencyVehicle, vehicleStatus)
        // The presenter first takes the new data, then refreshes its own state from it.
        presenter.updateMapData()

        // fetchRoute sends nothing if the destination has not changed, but the static map is
        // redrawn every time.
        if (isNavigationReady) {
            fetchRoute()
            updateNextStopMap()
        }
    }

    private fun updateMapUi(isTurnByTurnSelection: Boolean) {
        // Turn-by-turn mode hides the next-stop panel, and the other mode shows it again.
        if (isTurnByTurnSelection) {
            requireView().findViewById<View>(R.id.container_next_stop).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.container_next_stop).visibility = View.VISIBLE
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        navigationView.onDestroy()
        requireView().findViewById<MapView>(R.id.destination_map_view)?.onDestroy()
        // Pairs with the subscribe in onResume, so the presenter stops pushing updates to this
        // view.
        presenter.unsubscribe()
    }

    override fun onStart() {
        super.onStart()
        navigationView.onStart()
        requireView().findViewById<MapView>(R.id.destination_map_view)?.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The presenter subscribes on every resume and unsubscribes when the view is destroyed.
        presenter.subscribe()
        navigationView.onResume()
        requireView().findViewById<MapView>(R.id.destination_map_view)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        navigationView.onPause()
        requireView().findViewById<MapView>(R.id.destination_map_view)?.onPause()
    }

    override fun onStop() {
        super.onStop()
        navigationView.onStop()
        requireView().findViewById<MapView>(R.id.destination_map_view)?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both map views write their state into the same bundle that onViewCreated later passes
        // back to their onCreate.
        navigationView.onSaveInstanceState(outState)
        view?.findViewById<MapView>(R.id.destination_map_view)?.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Only the NavigationView restores here; the static map gets its saved state through
        // onCreate in onViewCreated.
        savedInstanceState?.let {
            navigationView.onRestoreInstanceState(it)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Low-memory notices are passed on to both map views.
        navigationView.onLowMemory()
        requireView().findViewById<MapView>(R.id.destination_map_view)?.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwards destruction to the map views; view? is used because the view may already be
        // gone at this point.
        navigationView.onDestroy()
        view?.findViewById<MapView>(R.id.destination_map_view)?.onDestroy()
    }
}
