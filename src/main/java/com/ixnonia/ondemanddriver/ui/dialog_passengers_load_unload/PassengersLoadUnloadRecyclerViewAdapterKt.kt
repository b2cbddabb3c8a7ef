@file:JvmName("PassengersLoadUnloadRecyclerViewAdapterKt")

package com.ixnonia.ondemanddriver.ui.dialog_passengers_load_unload

/**
 * Row view type ids must stay distinct so each maps to one holder.
 */
const val VIEW_NEXT_STOP_RIDERS = 1
const val VIEW_WALK_UP_RIDERS = 4
const val VIEW_PLANNED_ACTION_HEADER = 3
const val VIEW_WALK_UPS_HEADER = 5
const val BUTTON_ADD_WALK_UP_RIDER = 2
