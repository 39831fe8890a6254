/*
 * Reads and writes ManageSettingResponse as a JSON object holding one key, deviceSettings, and
 * hands the nested value to Moshi's adapter for DeviceSettingsDto. fromJson keeps the value in a
 * nullable local until the object ends, then requires it. toJson throws on a null response and
 * otherwise emits the single key.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ManageSettingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ManageSettingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceSettings")

    private val deviceSettingsDtoAdapter: JsonAdapter<DeviceSettingsDto> =
            moshi.adapter<DeviceSettingsDto>(
                    DeviceSettingsDto::class.java, emptySet(), "deviceSettings")

    /**
     * 43 equals the string's length: 21 for the prefix, 21 for ManageSettingResponse and one for
     * the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ManageSettingResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ManageSettingResponse {
        var deviceSettings: DeviceSettingsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // deviceSettings
                    deviceSettings = deviceSettingsDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deviceSettings", "deviceSettings", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, nested objects included, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ManageSettingResponse(
                deviceSettings = deviceSettings ?: throw Util.missingProperty("deviceSettings", "deviceSettings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ManageSettingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceSettings")
        deviceSettingsDtoAdapter.toJson(writer, value_.deviceSettings)
        writer.endObject()
    }
}
