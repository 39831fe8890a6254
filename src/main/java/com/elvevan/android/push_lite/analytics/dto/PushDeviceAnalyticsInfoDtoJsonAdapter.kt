/*
 * Converts PushDeviceAnalyticsInfoDto to and from a JSON object of five string keys. fromJson
 * accepts the keys in any order and stores each matched value in a nullable local. It constructs
 * the object after endObject, so every key must appear with a non-null value. toJson writes the
 * five keys in declaration order through one shared string adapter.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PushDeviceAnalyticsInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PushDeviceAnalyticsInfoDto>() {
    /**
     * Order matters: selectName returns the position in this list, so appPackage is 0 and
     * deviceAddress is 4, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appPackage",
            "deviceUid", "platform", "providerUid", "deviceAddress")

    /**
     * A single adapter serves all five fields because each is a plain String with no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "appPackage")

    /**
     * 48 is the exact length: 21 prefix characters, 26 for PushDeviceAnalyticsInfoDto and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PushDeviceAnalyticsInfoDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PushDeviceAnalyticsInfoDto {
        var appPackage: String? = null
        var deviceUid: String? = null
        var platform: String? = null
        var providerUid: String? = null
        var deviceAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws here with the field's name, rather than waiting
                // for the missing-property check.
                0 -> {
                    // appPackage
                    appPackage = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("appPackage", "appPackage", reader)
                }
                1 -> {
                    // deviceUid
                    deviceUid = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deviceUid", "deviceUid", reader)
                }
                2 -> {
                    // platform
                    platform = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("platform", "platform", reader)
                }
                3 -> {
                    // providerUid
                    providerUid = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("providerUid", "providerUid", reader)
                }
                4 -> {
                    // deviceAddress
                    deviceAddress = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deviceAddress", "deviceAddress", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws JsonDataException naming it. The checks run in field order, so an
        // object lacking both platform and deviceAddress reports platform.
        return PushDeviceAnalyticsInfoDto(
                appPackage = appPackage ?: throw Util.missingProperty("appPackage", "appPackage",
                        reader),
                deviceUid = deviceUid ?: throw Util.missingProperty("deviceUid", "deviceUid", reader),
                platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
                providerUid = providerUid ?: throw Util.missingProperty("providerUid", "providerUid",
                        reader),
                deviceAddress = deviceAddress ?: throw Util.missingProperty("deviceAddress",
                        "deviceAddress", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushDeviceAnalyticsInfoDto?) {
        // Null input is rejected; wrapping this adapter with nullSafe() makes it write JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appPackage")
        stringAdapter.toJson(writer, value_.appPackage)
        writer.name("deviceUid")
        stringAdapter.toJson(writer, value_.deviceUid)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("providerUid")
        stringAdapter.toJson(writer, value_.providerUid)
        writer.name("deviceAddress")
        stringAdapter.toJson(writer, value_.deviceAddress)
        writer.endObject()
    }
}
