/*
 * Contract for persisting analytics events: saving one, draining all saved events at once, or
 * deleting one by id.
 */
package com.elvevan.android.push_lite.analytics.local

import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent

internal interface EventLocalStore {

    fun saveEvent(event: AnalyticsEvent)

    fun getAndRemoveSavedEvents(): List<AnalyticsEvent>?

    fun removeSavedEventById(eventId: String)
}
