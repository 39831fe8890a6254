/*
 * Converts PushDeviceShortInfoDto to and from JSON with Moshi. Reading walks the object once and
 * matches each key by its index in a fixed option list. Values go into nullable locals, and the
 * DTO is built only after the object closes. Because of this, a missing key fails at the end,
 * while an explicit null fails at once. Writing emits all five keys in a fixed order through one
 * shared String adapter.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushDeviceShortInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushDeviceShortInfoDto>() {
    /**
     * The index order here (0 appPackage through 4 deviceAddress) must match the branches in
     * fromJson, and reordering the names without the branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appPackage", "deviceUid",
            "platform", "providerUid", "deviceAddress")

    /**
     * One String adapter, looked up once at construction, serves all five fields because they
     * share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "appPackage")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("PushDeviceShortInfoDto").append(')')
        }

    override fun fromJson(reader: JsonReader): PushDeviceShortInfoDto {
        var appPackage: String? = null
        var deviceUid: String? = null
        var platform: String? = null
        var providerUid: String? = null
        var deviceAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option index for a known key, for example 2 for "platform", and
            // -1 for any other key; a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a known key throws here at once instead of being treated as
                    // an absent key.
                    appPackage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appPackage",
                            "appPackage", reader)
                }
                1 -> {
                    deviceUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceUid",
                            "deviceUid", reader)
                }
                2 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                            "platform", reader)
                }
                3 -> {
                    providerUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerUid",
                            "providerUid", reader)
                }
                4 -> {
                    deviceAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceAddress",
                            "deviceAddress", reader)
                }
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absence can only be judged after the whole object is consumed: a local that is still
        // null here means its key never appeared, and missingProperty reports it.
        reader.endObject()
        return PushDeviceShortInfoDto(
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

    override fun toJson(writer: JsonWriter, value: PushDeviceShortInfoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written unconditionally, because none can be null, in the same order as
        // the options list.
        writer.beginObject()
        writer.name("appPackage")
        stringAdapter.toJson(writer, value.appPackage)
        writer.name("deviceUid")
        stringAdapter.toJson(writer, value.deviceUid)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("providerUid")
        stringAdapter.toJson(writer, value.providerUid)
        writer.name("deviceAddress")
        stringAdapter.toJson(writer, value.deviceAddress)
        writer.endObject()
    }
}
