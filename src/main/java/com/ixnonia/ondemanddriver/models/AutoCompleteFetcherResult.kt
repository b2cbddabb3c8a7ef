/*
 * Wraps a mutable java.util.ArrayList of AgencyAddress values in a single result object.
 */
package com.ixnonia.ondemanddriver.models

import java.util.ArrayList

data class AutoCompleteFetcherResult(
        var agencyAddress: ArrayList<AgencyAddress>
)
