/*
 * Shows the driver's full name on the paused-vehicle screen, with a button that asks the presenter
 * to deselect the vehicle and then go back to vehicle selection. The vehicle travels in the
 * fragment arguments from newInstance, is handed to the presenter in onCreateView, and can be
 * replaced later through updateData. The presenter is injected in onAttach, subscribed in
 * onCreateView and unsubscribed in onDestroyView. The name is redrawn on every onResume.
 */
package com.ixnonia.ondemanddriver.ui.pause_fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.ui.base.BaseFragment
import com.ixnonia.ondemanddriver.ui.login_select.LoginVehicleSelectActivity

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class PausedVehicleFragment : BaseFragment(), PausedVehicleContract.View {

    @Inject
    lateinit var presenter: PausedVehicleContract.Presenter

    override fun updateUserFullName(fullName: String?) {
        // This is called from onResume and updateData, and requireView throws when no view exists,
        // so it only works between onCreateView and onDestroyView.
        val fullNameTv = requireView().findViewById<TextView>(R.id.user_full_name_text_view)
        fullNameTv.text = fullName
    }

    override fun showSelectVehicle() {
        val intent: Intent = Intent(activity, LoginVehicleSelectActivity::class.java)
        intent.flags = 0
        startActivity(intent)
        // Finishing the host activity takes it off the back stack, so pressing back in the
        // selection screen does not return here.
        activity?.finish()
    }

    /**
     * Replaces the vehicle, in the arguments too, and redraws straight away, without waiting for
     * the next onResume.
     */
    fun updateData(agencyVehicle: AgencyVehicle) {
        arguments?.putParcelable(ARG_AGENCY_VEHICLE, agencyVehicle)
        presenter.agencyVehicle(agencyVehicle)
        presenter.updateView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        val rootView = inflater.inflate(R.layout.fragment_paused_vehicle, container, false)
        rootView.findViewById<Button>(R.id.select_vehicle_button).setOnClickListener{ presenter.selectVehicleClick() }
        presenter.subscribe()
        // A fragment built without newInstance hands null here, and a later click then fails on
        // the presenter's non-null assertion.
        presenter.agencyVehicle(arguments?.getParcelable(ARG_AGENCY_VEHICLE))
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unsubscribe()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that presenter is set before any later lifecycle
        // callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        presenter.updateView()
    }

    companion object {
        private const val ARG_AGENCY_VEHICLE = "av"

        @JvmStatic
        fun newInstance(agencyVehicle: AgencyVehicle): PausedVehicleFragment {
            val fragment = PausedVehicleFragment()
            val args = Bundle()
            args.putParcelable(ARG_AGENCY_VEHICLE, agencyVehicle)
            fragment.arguments = args
            return fragment
        }
    }
}
