/*
 * Reads and writes AcceptEventRequest as a JSON object with two required members, event and
 * pushDeviceInfo. Each member is handed to the adapter Moshi supplies for its type, and these
 * adapters are fetched once when this adapter is built. Reading accepts the keys in any order and
 * builds the request only after the object closes. Writing always emits both keys in a fixed
 * order.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.elvevan.android.push_lite.analytics.dto.event.EventDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AcceptEventRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AcceptEventRequest>() {
    /**
     * The index order here drives the when branches in fromJson, so 0 is event and 1 is
     * pushDeviceInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event",
            "pushDeviceInfo")

    private val eventDtoAdapter: JsonAdapter<EventDto> = moshi.adapter(EventDto::class.java,
            emptySet(), "event")

    private val pushDeviceAnalyticsInfoDtoAdapter: JsonAdapter<PushDeviceAnalyticsInfoDto> =
            moshi.adapter(PushDeviceAnalyticsInfoDto::class.java, emptySet(), "pushDeviceInfo")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("AcceptEventRequest").append(')') }

    override fun fromJson(reader: JsonReader): AcceptEventRequest {
        var event: EventDto? = null
        var pushDeviceInfo: PushDeviceAnalyticsInfoDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; an explicit JSON null for a known
            // key throws instead of being stored.
            when (reader.selectName(options)) {
                0 -> event = eventDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event",
                        "event", reader)
                1 -> pushDeviceInfo = pushDeviceAnalyticsInfoDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pushDeviceInfo", "pushDeviceInfo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws a missing-property error, while a repeated key keeps
        // its last value.
        return AcceptEventRequest(
                event = event ?: throw Util.missingProperty("event", "event", reader),
                pushDeviceInfo = pushDeviceInfo ?: throw Util.missingProperty("pushDeviceInfo", "pushDeviceInfo", reader)
        )
    }

    /**
     * Null values are refused here; callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AcceptEventRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        eventDtoAdapter.toJson(writer, value.event)
        writer.name("pushDeviceInfo")
        pushDeviceAnalyticsInfoDtoAdapter.toJson(writer, value.pushDeviceInfo)
        writer.endObject()
    }
}
