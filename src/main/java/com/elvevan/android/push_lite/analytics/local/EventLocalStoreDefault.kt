/*
 * Persists analytics events in a private SharedPreferences file, each as a string keyed by its
 * eventId, with EventLocalMapper doing the conversion. Saving an event with an existing id
 * overwrites the earlier entry.
 */
package com.elvevan.android.push_lite.analytics.local

import android.content.Context
import android.content.SharedPreferences
import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent

internal class EventLocalStoreDefault(
    context: Context,
    private val eventLocalMapper: EventLocalMapper
) : EventLocalStore {

    private val eventSharedPreferences = context.getSharedPreferences(
        "com.elvevan.android.push_lite.analytics.local.EventLocalStoreDefault",
        Context.MODE_PRIVATE
    )

    override fun getAndRemoveSavedEvents(): List<AnalyticsEvent> {
        val listUnloaded: MutableList<AnalyticsEvent> = mutableListOf()
        // Entries that are not strings, or that the mapper cannot turn back into an event, are
        // skipped. The clear below then deletes them as well. The list order follows map
        // iteration, not save order.
        eventSharedPreferences.all.forEach { entry ->
            (entry.value as? String)?.let { stringEvent ->
                eventLocalMapper.fromSerializedString(stringEvent)?.let { event ->
                    listUnloaded.add(event)
                }
            }
        }
        eventSharedPreferences.edit().clear().apply()
        return listUnloaded
    }

    override fun removeSavedEventById(eventId: String) {
        eventSharedPreferences.edit().remove(eventId).apply()
    }

    override fun saveEvent(event: AnalyticsEvent) {
        // If the mapper returns null, SharedPreferences treats putString with null as a removal,
        // so nothing is stored for that id.
        eventSharedPreferences.edit().putString(
            event.eventId,
            eventLocalMapper.toSerializedString(event)
        ).apply()
    }
}
