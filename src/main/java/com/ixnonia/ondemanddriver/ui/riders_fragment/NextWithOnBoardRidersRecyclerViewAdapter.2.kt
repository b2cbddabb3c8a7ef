package com.ixnonia.ondemanddriver.ui.riders_fragment

/**
 * View type ids for the rider list adapter; each value must stay distinct.
 */
const val VIEW_NEXT_STOP_RIDERS: Int = 1
const val VIEW_WAIT_TIMER: Int = 2
const val VIEW_LOAD_UNLOAD_BUTTON: Int = 3
const val VIEW_HEADER: Int = 4
const val VIEW_ON_BOARD_RIDERS: Int = 5
