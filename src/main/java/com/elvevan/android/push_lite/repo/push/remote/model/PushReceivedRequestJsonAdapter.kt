/*
 * Converts PushReceivedRequest to and from JSON with Moshi, handing each field to a sub-adapter
 * taken from the Moshi instance at construction. fromJson matches keys against one shared options
 * table and fills local variables. It then builds the object only if every key was present and
 * non-null. toJson writes the same three keys in a fixed order.
 */
package com.elvevan.android.push_lite.repo.push.remote.model

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PushReceivedRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushReceivedRequest>() {

    /**
     * The order sets the indexes that selectName returns, so it must match the 0, 1 and 2 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceAddress", "lib", "serverMessageId")

    private val deviceAddressWrapperAdapter: JsonAdapter<DeviceAddressWrapper> =
        moshi.adapter(DeviceAddressWrapper::class.java, emptySet(), "deviceAddressWrapper")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lib")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "serverMessageId"
    )

    override fun toString(): String {
        // The capacity of 41 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 19 for the class name and 1 for ')'.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("PushReceivedRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PushReceivedRequest {
        var deviceAddressWrapper: DeviceAddressWrapper? = null
        var lib: String? = null
        var serverMessageId: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    deviceAddressWrapper =
                        deviceAddressWrapperAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "deviceAddressWrapper",
                                "deviceAddress", reader
                            )
                }
                1 -> {
                    lib = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lib", "lib", reader)
                }
                2 -> {
                    serverMessageId = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "serverMessageId",
                            "serverMessageId", reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Returns -1 for an unmatched name, which leaves that name unread; skipName
                    // then skipValue drop it together with its whole value, nested objects
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A variable still null here means its key never appeared, reported as missingProperty; an
        // explicit JSON null was already rejected above by unexpectedNull.
        return PushReceivedRequest(
            deviceAddressWrapper = deviceAddressWrapper
                ?: throw Util.missingProperty("deviceAddressWrapper", "deviceAddress", reader),
            lib = lib ?: throw Util.missingProperty("lib", "lib", reader),
            serverMessageId = serverMessageId
                ?: throw Util.missingProperty("serverMessageId", "serverMessageId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PushReceivedRequest?) {
        // A null value cannot be written here; wrapping the adapter with nullSafe() writes JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceAddress")
        deviceAddressWrapperAdapter.toJson(writer, value.deviceAddressWrapper)
        writer.name("lib")
        stringAdapter.toJson(writer, value.lib)
        writer.name("serverMessageId")
        listOfStringAdapter.toJson(writer, value.serverMessageId)
        writer.endObject()
    }
}
