/*
 * Event object carrying one mutable flag, isSuccess, which starts false.
 */
package com.ixnonia.ondemanddriver.events

class LocationFailEvent {

    var isSuccess = false
}
