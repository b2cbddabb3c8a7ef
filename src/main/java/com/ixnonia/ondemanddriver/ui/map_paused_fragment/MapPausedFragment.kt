/*
 * Shows the driver's map while a vehicle is paused or waiting for rides, acting as the view side
 * of a presenter pair. Dagger injects the presenter and the night-mode flag on attach. The vehicle
 * arrives in the arguments under "avs" and is handed to the presenter when the view is built. On
 * each resume the presenter picks the paused or active-waiting state and calls back into
 * showPausedState or showActiveAwaitingRidesState. The MapView is driven by hand from the
 * fragment's lifecycle callbacks, and once its map is ready the location puck and GPS-tracking
 * camera are turned on.
 */
package com.ixnonia.ondemanddriver.ui.map_paused_fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.reusableComponents.CustomSwitch
import com.ixnonia.ondemanddriver.reusableComponents.MapLabeledButton
import com.ixnonia.ondemanddriver.reusableComponents.PauseActiveWaitView
import com.ixnonia.ondemanddriver.ui.base.BaseFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Named

class MapPausedFragment : BaseFragment(), OnMapReadyCallback, MapPausedFragmentContract.View {

    @JvmField
    @Inject
    @field:Named("isNightMode")
    var isNightMode: Boolean = false

    @Inject
    lateinit var presenter: MapPausedFragmentContract.Presenter

    /**
     * Null until onMapReady, so camera calls made before the map loads do nothing.
     */
    var mapboxMap: MapboxMap? = null

    companion object {
        /**
         * Stores the vehicle under "avs", the key that onCreateView and updateMapState read and
         * write.
         */
        @JvmStatic
        fun newInstance(agencyVehicle: AgencyVehicle): MapPausedFragment {
            val fragment = MapPausedFragment()
            val args = Bundle()
            args.putParcelable("avs", agencyVehicle)
            fragment.arguments = args
            return fragment
        }
    }

    override fun showPausedState() {
        requireView().findViewById<PauseActiveWaitView>(R.id.pause_active_wait_view).showPause()
        requireView().findViewById<TextView>(R.id.paused_footer).visibility =  View.VISIBLE

    }

    override fun showActiveAwaitingRidesState() {
        requireView().findViewById<PauseActiveWaitView>(R.id.pause_active_wait_view).showActiveVehicleWait()
        // INVISIBLE rather than GONE keeps the footer's space, so the layout does not shift
        // between the two states.
        requireView().findViewById<TextView>(R.id.paused_footer).visibility = View.INVISIBLE
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mapboxMap.uiSettings.isAttributionEnabled = false
        this.mapboxMap = mapboxMap

        // The location component is only activated inside the style callback, because its
        // activation options take the loaded Style.
        mapboxMap.setStyle(
            if (isNightMode) Style.TRAFFIC_NIGHT else Style.TRAFFIC_DAY,
            object : Style.OnStyleLoaded {
                override fun onStyleLoaded(style: Style) {
                    val locationComponent = mapboxMap.locationComponent
                    locationComponent.activateLocationComponent(
                        LocationComponentActivationOptions.builder(requireContext(), style)
                            .useDefaultLocationEngine(true).build()
                    )
                    locationComponent.isLocationComponentEnabled = true
                    // Follows the device location with north kept up; centerMapOnDriver sets this
                    // mode again later.
                    locationComponent.cameraMode = CameraMode.TRACKING_GPS_NORTH
                    locationComponent.renderMode = RenderMode.NORMAL
                }
            })
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_paused_map, container, false)
        // Each change re-reads the turn-by-turn selection from the switch and shows or hides the
        // map to match.
        view.findViewById<RadioGroup>(R.id.custom_switch).setOnCheckedChangeListener(object: RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                updateMapUi(requireView().findViewById<CustomSwitch>(R.id.map_view_switch).isTurnByTurnSelection)
            }
        })

        view.findViewById<MapLabeledButton>(R.id.resume_button).setButtonOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                centerMapOnDriver()
            }
        })

        // The presenter needs this vehicle before onResume calls subscribe. If there are no
        // arguments, its vehicle stays as the module's null.
        arguments?.let { presenter.setMapData(it.getParcelable<AgencyVehicle>("avs")) }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView must receive onCreate with the saved state before the other forwarded
        // callbacks. getMapAsync later delivers onMapReady to this fragment.
        requireView().findViewById<MapView>(R.id.map_view).onCreate(savedInstanceState)
        requireView().findViewById<MapView>(R.id.map_view).getMapAsync(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be initialised before onCreateView inflates the layout that holds the
        // MapView.
        Mapbox.getInstance(requireContext(), "YOUR_MAPBOX_ACCESS_TOKEN")
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super so the presenter and flag exist before any later callback
        // uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The vehicle is replaced first, so the refresh shows the new state, and kept in the
     * arguments for a view made again later. This needs the fragment's view to exist.
     */
    fun updateMapState(agencyVehicle: AgencyVehicle) {
        arguments?.putParcelable("avs", agencyVehicle)
        presenter.setMapData(agencyVehicle)
        presenter.updateMapData()
    }

    /**
     * Only turn-by-turn mode shows the map and the resume button. Otherwise both are hidden but
     * keep their layout space.
     */
    private fun updateMapUi(isTurnByTurnSelection: Boolean) {
        requireView().findViewById<MapView>(R.id.map_view).visibility =
                if (isTurnByTurnSelection) View.VISIBLE else View.INVISIBLE

        requireView().findViewById<MapLabeledButton>(R.id.resume_button).visibility =
                if (isTurnByTurnSelection) View.VISIBLE  else View.INVISIBLE
    }

    private fun centerMapOnDriver() {
        // Setting tracking mode again brings the camera back to the driver after it has been moved
        // away. It has no effect before the map is ready.
        mapboxMap?.locationComponent?.cameraMode = CameraMode.TRACKING_GPS_NORTH
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is still attached while onDestroyView runs, so requireView succeeds here.
        requireView().findViewById<MapView>(R.id.map_view).onDestroy()
        // Pairs with subscribe in onResume; the next resume subscribes again.
        presenter.unsubscribe()
    }

    override fun onStart() {
        super.onStart()
        requireView().findViewById<MapView>(R.id.map_view)?.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Subscribing refreshes the paused or active state on every resume, before the map itself
        // resumes.
        presenter.subscribe()
        requireView().findViewById<MapView>(R.id.map_view)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.map_view)?.onPause()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<MapView>(R.id.map_view)?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // There is no view while the fragment is on the back stack.
        view?.findViewById<MapView>(R.id.map_view)?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        requireView().findViewById<MapView>(R.id.map_view)?.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment's view is already gone by now
        view?.findViewById<MapView>(R.id.map_view)?.onDestroy()
    }
}
