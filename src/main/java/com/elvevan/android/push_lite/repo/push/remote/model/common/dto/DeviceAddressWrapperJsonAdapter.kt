/*
 * Reads and writes DeviceAddressWrapper as a JSON object with one required string field,
 * deviceAddress. fromJson walks the object's names, keeps the last deviceAddress value it finds
 * and skips every other key, then builds the wrapper. toJson writes the field back through the
 * same delegated string adapter.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceAddressWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceAddressWrapper>() {
    /**
     * selectName returns 0 for deviceAddress, its index in this table, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceAddress")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "deviceAddress"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DeviceAddressWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceAddressWrapper {
        var deviceAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // object do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    deviceAddress = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while an absent key is caught only
                    // after endObject as a missing property.
                    if (deviceAddress == null) {
                        throw Util.unexpectedNull(
                            "deviceAddress", "deviceAddress", reader
                        )
                    }
                }

                else -> {}
            }
        }
        reader.endObject()
        return DeviceAddressWrapper(
            deviceAddress = deviceAddress ?: throw Util.missingProperty(
                "deviceAddress", "deviceAddress", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceAddressWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceAddress")
        stringAdapter.toJson(writer, value_.deviceAddress)
        writer.endObject()
    }
}
