/*
 * Groups an empty view marker and a presenter interface with subscribe and unsubscribe hooks.
 */
package com.ixnonia.ondemanddriver.ui.base

class BaseContract {
    interface View
    interface Presenter<T> {
        fun subscribe()
        fun unsubscribe()
    }
}
