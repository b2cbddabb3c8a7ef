/*
 * Shows a list of vehicles grouped by agency and reports which one the user picks. updateValues
 * flattens each agency's vehicles into one list, flagging the first vehicle of each agency.
 * onBindViewHolder uses that flag to show the agency header only once per agency, and greys out
 * and disables vehicles that are not available for instanceId. A single shared click listener
 * reads the bound vehicle from the row's tag and passes it to selectionListener. The list stays
 * empty until updateValues is called.
 */
package com.ixnonia.ondemanddriver.ui.login_select.select_vehicle

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.models.local.AgencyDetails
import com.ixnonia.ondemanddriver.models.local.AgencyVehicle
import com.ixnonia.ondemanddriver.models.local.AgencyVehicleState

class VehicleItemRecyclerViewAdapter(
  private val selectionListener: OnVehicleSelectionListener?,
  private val instanceId: String = "") : RecyclerView.Adapter<VehicleItemRecyclerViewAdapter.ViewHolder>() {

  /**
   * Flattened list of vehicles; the flag marks the first vehicle of each agency.
   */
  private val agencyVehicles = ArrayList<Pair<Boolean, AgencyVehicle>>()
  /**
   * All rows share this one listener, so it relies on onBindViewHolder having set the tag to an
   * AgencyVehicle. When selectionListener is null, clicks are ignored.
   */
  private val onClickListener: View.OnClickListener = View.OnClickListener { view ->
    val agencyVehicle = view.tag as AgencyVehicle
    selectionListener?.onVehicleSelection(agencyVehicle)
  }

  /**
   * Replaces every row. For example, agencies with 2 and 1 vehicles give the flags true, false,
   * true. An agency with no vehicles adds no rows and so no header.
   */
  fun updateValues(values: List<AgencyDetails>, username: String?) {
    agencyVehicles.clear()
    values.forEach { details ->
      for (i in 0..details.vehicles.lastIndex) {
        // Each row starts with the UNKNOWN state, whatever state it had before.
        agencyVehicles.add(Pair(i == 0, AgencyVehicle(details.agency, details.vehicles[i], AgencyVehicleState.UNKNOWN)))
      }
    }
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_select_vehicle, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = agencyVehicles[position]
    // Only the first vehicle of each agency shows the agency header
    holder.headerTextView.visibility = if (item.first) View.VISIBLE else View.GONE
    holder.headerTextView.text = item.second.agency.longName
    holder.contentTextView.text = item.second.vehicle.callName

    // Availability is judged against instanceId, so the same vehicle can show as available in one
    // instance and in use in another.
    val available = item.second.vehicle.available(instanceId)
    if (available) {
      holder.chevronImageView.visibility = View.VISIBLE
      holder.inUseTextView.visibility = View.GONE
      // Holders are recycled, so the strike-through flag must be cleared explicitly, or a row
      // reused from an unavailable vehicle would stay crossed out.
      holder.contentTextView.paintFlags = holder.contentTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
      holder.contentTextView.setTextColor(holder.context.resources.getColor(R.color.primary_text))
      holder.item.isEnabled = true
    } else if (!available) {
      holder.chevronImageView.visibility = View.GONE
      holder.inUseTextView.visibility = View.VISIBLE
      holder.contentTextView.paintFlags = holder.contentTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      holder.contentTextView.setTextColor(holder.context.resources.getColor(R.color.secondary_text))
      holder.item.isEnabled = false
    }

    with(holder.item) {
      // The tag is reset on every bind so that a recycled row reports its current vehicle when
      // clicked.
      tag = item.second
      setOnClickListener(onClickListener)
    }
  }

  override fun getItemCount(): Int = agencyVehicles.size

  interface OnVehicleSelectionListener {
    fun onVehicleSelection(agencyVehicle: AgencyVehicle)
  }

  inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val contentTextView: TextView = view.findViewById(R.id.vehicle_name)
    val headerTextView: TextView = view.findViewById(R.id.agency_name)
    val chevronImageView: ImageView = view.findViewById(R.id.chevron)
    val inUseTextView: TextView = view.findViewById(R.id.in_use)
    val context: Context = view.context
    val item: View = view.findViewById<RelativeLayout>(R.id.item)
  }
}
