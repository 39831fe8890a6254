/*
 * Converts MarkMessageAsReadRequest to and from JSON with Moshi. fromJson matches each key against
 * a fixed Options table and passes the value to a nested adapter, and it builds the request only
 * after the object ends. toJson writes both fields in a fixed order.
 */
package com.elvevan.android.push_lite.repo.push.remote.model

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.io.IOException

@Suppress("ClassName")
class MarkMessageAsReadRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MarkMessageAsReadRequest>() {
    /**
     * The index of each name here is its case number in the when block of fromJson, so reordering
     * the names would change which adapter reads which value.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("deviceAddress", "readMessageId")

    private val deviceAddressWrapperAdapter: JsonAdapter<DeviceAddressWrapper> =
            moshi.adapter(DeviceAddressWrapper::class.java, emptySet(), "deviceAddress")
    /**
     * Types.newParameterizedType gives Moshi the full List<String> type, which a plain class
     * literal would lose to erasure.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "readMessageId")

    override fun toString(): String {
        // 46 is only the starting buffer size; a longer string still builds correctly.
        return StringBuilder(46)
                .append("GeneratedJsonAdapter(")
                .append("MarkMessageAsReadRequest")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): MarkMessageAsReadRequest {
        reader.beginObject()
        var deviceAddress: DeviceAddressWrapper? = null
        var readMessageIds: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails at once, while an absent
                    // key is only caught later by missingProperty.
                    deviceAddress = this.deviceAddressWrapperAdapter.fromJson(reader) ?:
                                    throw Util.unexpectedNull(
                                            "deviceAddress",
                                            "deviceAddress",
                                            reader)
                }
                1 -> {
                    readMessageIds = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "readMessageId",
                            "readMessageId",
                            reader)
                }
            }
        }
        reader.endObject()
        // Example: {"readMessageId":["a"]} reads the list, but construction throws here because
        // deviceAddress was never set.
        return MarkMessageAsReadRequest(deviceAddress ?: throw Util.missingProperty(
                "deviceAddress",
                "deviceAddress",
                reader),
                readMessageIds ?: throw Util.missingProperty("readMessageId",
                                                             "readMessageId",
                                                             reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MarkMessageAsReadRequest?) {
        // Null values are rejected here; wrapping this adapter with nullSafe() is the way to write
        // a null request.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceAddress")
        this.deviceAddressWrapperAdapter.toJson(writer, value_.deviceAddress)
        writer.name("readMessageId")
        this.listOfStringAdapter.toJson(writer, value_.readMessageId)
        writer.endObject()
    }
}
