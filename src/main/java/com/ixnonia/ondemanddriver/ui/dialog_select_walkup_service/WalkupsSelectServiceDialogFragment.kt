/*
 * A dialog that lists the services of the given on-demand services, lets the user pick one and
 * returns it to the target fragment. Row taps go to the presenter as the current selection. The
 * add button asks the presenter to confirm, which calls back dismissDialog only when a selection
 * exists. The list travels in the fragment arguments and is handed to the presenter in
 * onCreateView, which pushes it back through updateView into the adapter.
 */
package com.ixnonia.ondemanddriver.ui.dialog_select_walkup_service

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.models.OnDemandService
import com.ixnonia.ondemanddriver.models.OnDemandServiceService

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import timber.log.Timber

class WalkupsSelectServiceDialogFragment
    : DialogFragment(), WalkupsSelectServiceRecyclerViewAdapter.OnServiceSelectedListener, WalkupsSelectServiceDialogContract.View {

    @Inject lateinit var presenter: WalkupsSelectServiceDialogContract.Presenter

    private var listener: WalkupsServiceSelectedListener? = null
    private lateinit var serviceSelectionAdapter: WalkupsSelectServiceRecyclerViewAdapter

    companion object {
        /**
         * Keeps only the service of each entry, in the same order, under the key that onCreateView
         * reads back.
         */
        fun newInstance(onDemandServices: List<OnDemandService>) : WalkupsSelectServiceDialogFragment {
            val fragment = WalkupsSelectServiceDialogFragment()
            val args = Bundle()
            val services = ArrayList<OnDemandServiceService>()
            for (onDemandService in onDemandServices) {
                services.add(onDemandService.service)
            }
            args.putParcelableArrayList("onDemandServices", ArrayList(services))
            fragment.arguments = args
            return fragment
        }
    }

    interface WalkupsServiceSelectedListener {
        fun onWalkupsServiceSelected(service: OnDemandServiceService)
    }

    override fun onServiceSelection(service: OnDemandServiceService) {
        presenter.updateSelectedService(service)
    }

    override fun updateView(services: ArrayList<OnDemandServiceService>) {
        serviceSelectionAdapter.updateServices(services)
    }

    override fun dismissDialog(serviceSelected: OnDemandServiceService) {
        // The listener is told before the dialog closes; with no listener the dialog still closes.
        listener?.onWalkupsServiceSelected(serviceSelected)
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseDialogTheme)
        try {
            // A target of another type throws and is only logged, leaving no listener. A missing
            // target gives null without throwing.
            listener = targetFragment as WalkupsServiceSelectedListener?
        } catch (e: ClassCastException) {
            Timber.e("Listener not connected to fragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_fragment_select_service, container, false)

        // After a rotation the listener is the new target fragment.
        if (listener == null) listener = targetFragment as? WalkupsServiceSelectedListener
        presenter.subscribe()
        // The dialog is not cancelable, so it closes only through dismissDialog or when the
        // arguments carry no services.
        isCancelable = false

        view.findViewById<Button>(R.id.add_button).setOnClickListener {
            presenter.addService()
        }

        if (view.findViewById<RecyclerView>(R.id.recycler_view) is RecyclerView) {
            // This must be assigned before presenter.services below, because that call reaches
            // updateView, which uses this lateinit adapter.
            serviceSelectionAdapter =
                    WalkupsSelectServiceRecyclerViewAdapter(this, resources)

            with(view.findViewById<RecyclerView>(R.id.recycler_view)) {
                layoutManager = LinearLayoutManager(context)
                adapter = serviceSelectionAdapter
            }
        }

        val services = arguments?.getParcelableArrayList<OnDemandServiceService>("onDemandServices")
        if (services != null) {
            presenter.services(services)
        } else {
            Timber.e("No Services available")
            // With no services there is nothing to choose, so the dialog closes without calling
            // the listener.
            dismissAllowingStateLoss()
        }

        return view
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter is set before onCreate and
        // onCreateView use it. The retained instance keeps its presenter when attached again.
        if (!::presenter.isInitialized) AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the retained dialog keeps no reference to a detached target; onCreateView
        // looks the target up again.
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unsubscribe()
    }
}
