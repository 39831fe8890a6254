/*
 * Converts a ManageSettingRequest to and from a JSON object with one required key, pushDeviceInfo,
 * whose value goes through Moshi's adapter for PushDeviceAnalyticsInfoDto. fromJson holds that
 * value in a nullable local while it scans the keys, and builds the request only after the object
 * closes. toJson writes the same single key.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ManageSettingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ManageSettingRequest>() {
    /**
     * Key table for selectName: index 0 is pushDeviceInfo, and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pushDeviceInfo")

    private val pushDeviceAnalyticsInfoDtoAdapter: JsonAdapter<PushDeviceAnalyticsInfoDto> =
            moshi.adapter<PushDeviceAnalyticsInfoDto>(
                    PushDeviceAnalyticsInfoDto::class.java, emptySet(),
            "pushDeviceInfo")

    /**
     * Capacity 42 is the exact length of the result: 21 characters of prefix, 20 of the type name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ManageSettingRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ManageSettingRequest {
        var pushDeviceInfo: PushDeviceAnalyticsInfoDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value. An explicit JSON null throws at once, while
            // an absent key throws only after endObject.
            when (reader.selectName(options)) {
                0 -> {
                    // pushDeviceInfo
                    pushDeviceInfo = pushDeviceAnalyticsInfoDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pushDeviceInfo", "pushDeviceInfo", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ManageSettingRequest(
                pushDeviceInfo = pushDeviceInfo ?: throw Util.missingProperty("pushDeviceInfo", "pushDeviceInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ManageSettingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pushDeviceInfo")
        pushDeviceAnalyticsInfoDtoAdapter.toJson(writer, value_.pushDeviceInfo)
        writer.endObject()
    }
}
