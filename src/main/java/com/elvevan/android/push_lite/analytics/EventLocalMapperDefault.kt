/*
 * Converts analytics events to and from one storable string: the event's fully qualified class
 * name, a semicolon, then its Moshi JSON. Writing picks an adapter by the event's runtime class,
 * and reading picks it back by the leading name. Only ExceptionEvent, MessageEvent and
 * WarningEvent round-trip, and caught failures become ExceptionEvent values.
 */
package com.elvevan.android.push_lite.analytics

import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.MessageEvent
import com.elvevan.android.push_lite.analytics.data.events.WarningEvent
import com.elvevan.android.push_lite.analytics.local.EventLocalMapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal class EventLocalMapperDefault : EventLocalMapper {

    companion object {
        /**
         * When reading, only the first occurrence separates the name from the JSON, so JSON that
         * contains semicolons stays intact.
         */
        const val DELIMITER = ";"
        const val SERIALIZATION_EXCEPTION_MESSAGE = "Serialization exception"
        const val DESERIALIZATION_EXCEPTION_MESSAGE = "Deserialization exception"
    }

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Any other AnalyticsEvent subtype yields null, so callers must treat null as not storable.
     */
    override fun toSerializedString(analyticsEvent: AnalyticsEvent): String? {
        return try {
            when (analyticsEvent) {
                is ExceptionEvent -> {
                    val adapter = moshi.adapter(ExceptionEvent::class.java)
                    ExceptionEvent::class.java.name + DELIMITER + adapter.toJson(analyticsEvent)
                }
                is MessageEvent -> {
                    val adapter = moshi.adapter(MessageEvent::class.java)
                    MessageEvent::class.java.name + DELIMITER + adapter.toJson(analyticsEvent)
                }
                is WarningEvent -> {
                    val adapter = moshi.adapter(WarningEvent::class.java)
                    WarningEvent::class.java.name + DELIMITER + adapter.toJson(analyticsEvent)
                }
                else -> null
            }
        } catch (e: Exception) {
            // On any failure, the caught exception is wrapped in an ExceptionEvent and that
            // event's JSON is returned instead.
            val event =
                ExceptionEvent(
                    exception = e,
                    type = SERIALIZATION_EXCEPTION_MESSAGE
                )
            val adapter = moshi.adapter(ExceptionEvent::class.java)
            adapter.toJson(event)
        }
    }

    override fun fromSerializedString(string: String): AnalyticsEvent? {
        try {
            // Example: 'com.a.MessageEvent;{"m":"x;y"}' gives the type 'com.a.MessageEvent', and
            // with limit 2 the second split keeps '{"m":"x;y"}' whole. Without a semicolon, both
            // values equal the whole input.
            val type = string.split(DELIMITER).first()
            val json = string.split(DELIMITER, limit = 2).last()

            return when {
                type == ExceptionEvent::class.java.name -> {
                    val adapter = moshi.adapter(ExceptionEvent::class.java)
                    adapter.fromJson(json)
                }
                type == MessageEvent::class.java.name -> {
                    val adapter = moshi.adapter(MessageEvent::class.java)
                    adapter.fromJson(json)
                }
                type == WarningEvent::class.java.name -> {
                    val adapter = moshi.adapter(WarningEvent::class.java)
                    adapter.fromJson(json)
                }
                else -> {
                    // Unrecognised prefixes, including input with no semicolon, produce an
                    // ExceptionEvent carrying the unknown name instead of null.
                    ExceptionEvent(
                        exception = TypeNotPresentException(type, Exception(DESERIALIZATION_EXCEPTION_MESSAGE)),
                        type = DESERIALIZATION_EXCEPTION_MESSAGE
                    )
                }
            }
        } catch (e: Exception) {
            // Malformed JSON and adapter errors are caught and reported the same way instead of
            // propagating.
            return ExceptionEvent(
                exception = e,
                type = DESERIALIZATION_EXCEPTION_MESSAGE
            )
        }
    }
}
