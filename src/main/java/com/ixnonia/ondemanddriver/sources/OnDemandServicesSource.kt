/*
 * Caches, per agency name, a size-one replay subject holding the last service array fetched from
 * the API. The subject is refetched when its entry is an hour old or has never received an array.
 * The same subject is handed back on every call for an agency, so earlier subscribers also see
 * refreshed arrays. A failed request is swallowed and leaves the subject's last array in place.
 */
package com.ixnonia.ondemanddriver.sources

import com.ixnonia.ondemanddriver.api.OnDemandApi
import com.ixnonia.ondemanddriver.models.OnDemandServiceService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.ReplaySubject
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnDemandServicesSource @Inject constructor(
        private val api: OnDemandApi
) {

    companion object {
        // 1 hour
        private const val ON_DEMAND_SERVICE_DATA_EXPIRATION_TIME = 3600000
    }

    /**
     * Keyed by agency name; the Date records when the last fetch for that entry was started, not
     * when its array arrived.
     */
    internal val subjects = mutableMapOf<String, Pair<Date, ReplaySubject<Array<OnDemandServiceService>>>>()

    fun onDemandServices(agencyName: String): ReplaySubject<Array<OnDemandServiceService>> {
        val savedSubject = subjects[agencyName]
        if (savedSubject != null) {

            val date = savedSubject.first
            val subject = savedSubject.second

            val timeSinceCreation = Date().time - date.time
            // 3600000 ms is one hour; once past, or while no fetch has given an array yet, the same
            // subject is refetched so its subscribers get the new array.
            if (timeSinceCreation >= ON_DEMAND_SERVICE_DATA_EXPIRATION_TIME || !subject.hasValue()) {
                api.getAgencyServices(agencyName)
                        .onErrorResumeNext { Observable.empty<Array<OnDemandServiceService>>() }
                        .subscribe { subject.onNext(it) }

                subjects[agencyName] = Pair(Date(), subject)
            }

            if (subject != null) {
                return subject
            }
        }

        // A size of one means a late subscriber is replayed only the newest array.
        val subject = ReplaySubject.createWithSize<Array<OnDemandServiceService>>(1)

        // Resuming with an empty Observable makes a failed request complete quietly, so
        // subscribers never receive an error and the subject stays open.
        api.getAgencyServices(agencyName)
                .onErrorResumeNext { Observable.empty<Array<OnDemandServiceService>>() }
                .subscribe { subject.onNext(it) }

        subjects[agencyName] = Pair(Date(), subject)

        return subject
    }

}
