/*
 * Shows the signed-in driver's name and a list of agency vehicles, and hands every user action to
 * the injected presenter. Dagger injects the presenter in onAttach, before onCreateView wires the
 * list adapter, so the presenter exists when the view is built. Polling runs only between onResume
 * and onPause, through subscribe and unsubscribe. Choosing a vehicle or confirming logout goes to
 * the presenter, which calls back into updateVehicles, showLogoutConfirmationDialog or
 * showPausedVehicleState.
 */
package com.ixnonia.ondemanddriver.ui.login_select.select_vehicle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.models.local.AgencyDetails
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.ui.base.BaseFragment
import com.ixnonia.ondemanddriver.ui.common.ConfirmationDialogFragment
import com.ixnonia.ondemanddriver.ui.main.MainActivity
import com.ixnonia.ondemanddriver.utils.ConfirmationDialogBundleType
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

class SelectVehicleFragment : BaseFragment(),
    ConfirmationDialogFragment.ConfirmationDialogListener,
    VehicleItemRecyclerViewAdapter.OnVehicleSelectionListener,
    SelectVehicleContract.View {

    @Inject
    lateinit var presenter: SelectVehicleContract.Presenter
    /**
     * Set only when the inflated list view is a RecyclerView; updateVehicles would throw if the
     * layout lacked one.
     */
    private lateinit var selectDriverAdapter: VehicleItemRecyclerViewAdapter

    companion object {
        @JvmStatic
        fun newInstance(): SelectVehicleFragment = SelectVehicleFragment()
    }

    override fun updateUserFullName(fullName: String?) {
        // Uses view!!, so it must run while the fragment's view exists; the presenter calls it
        // from subscribe, which onResume triggers.
        view!!.findViewById<TextView>(R.id.user_full_name_text_view).text = fullName
    }

    override fun onVehicleSelection(agencyVehicle: AgencyVehicle) {
        presenter.selectVehicle(agencyVehicle)
    }

    override fun showPausedVehicleState() {
        // Opens MainActivity and finishes the host activity, so this screen leaves the back stack
        // once a vehicle is chosen.
        val intent = Intent(activity, MainActivity::class.java).apply {
            flags = 0
        }
        startActivity(intent)
        activity?.finish()
    }
    /**
     * Only the LOGOUT dialog type acts; any other type is logged as an error and ignored.
     */
    override fun onPositiveClick(confirmationDialogBundleType: ConfirmationDialogBundleType) {
        when (confirmationDialogBundleType) {
            ConfirmationDialogBundleType.LOGOUT -> {
                presenter.logout()
                Timber.i("Log Out")
            }
            else -> Timber.e("Unknown Type")
        }
    }

    override fun updateVehicles(list: List<AgencyDetails>) {
        selectDriverAdapter.updateValues(list, presenter.getUsername())
    }

    override fun showLogoutConfirmationDialog() {
        // Setting this fragment as target lets the dialog report onPositiveClick back here; the
        // LOGOUT key also serves as the dialog's fragment tag.
        ConfirmationDialogFragment.newInstance(
            ConfirmationDialogBundleType.LOGOUT
        ).apply { setTargetFragment(this@SelectVehicleFragment, 0) }
            .show(requireActivity().supportFragmentManager, ConfirmationDialogBundleType.LOGOUT.getKey())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_select_vehicle, container, false)
        if (view.findViewById<View>(R.id.list) is RecyclerView) {
            selectDriverAdapter = VehicleItemRecyclerViewAdapter(this, presenter.instanceId())
            with(view.findViewById<RecyclerView>(R.id.list)) {
                layoutManager = LinearLayoutManager(context)
                adapter = selectDriverAdapter
            }
        }
        view.findViewById<Button>(R.id.log_out_button).setOnClickListener { presenter.logoutClick() }
        return view
    }

    override fun onPause() {
        super.onPause()
        presenter.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribe()
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, as Dagger Android expects for support
        // fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
