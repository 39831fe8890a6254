/*
 * Converts VoicePushActionRequest to and from JSON with Moshi, without reflection. The constructor
 * takes one delegate adapter per value type from the given Moshi instance. fromJson walks the
 * object, matches each name against a fixed option table, collects the values in locals and builds
 * the data class at the end. toJson writes all eight properties in a fixed order. The two non-null
 * properties are checked twice: for an explicit JSON null and for absence.
 */
package com.elvevan.android.push_lite.voicepush

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class VoicePushActionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VoicePushActionRequest>() {
    /**
     * Order matters here, because selectName returns the index in this list and the when branches
     * in fromJson depend on it; e.g. "reactionKey" gives 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deviceAddress",
        "voiceMessageId",
        "audioFullLength",
        "audioListenLength",
        "description",
        "reactionRecord",
        "reactionKey",
        "status"
    )

    /**
     * Shared by the two required fields, and fromJson rejects a null read through it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "deviceAddress"
    )

    /**
     * Shared by all five optional string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "audioFullLength"
    )

    /**
     * Uses the boxed Integer type so that reactionKey can be read and written as JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "reactionKey"
    )

    override fun toString(): String {
        // A capacity of 44 is exactly the length of the result: 21 + 22 + 1 characters.
        return StringBuilder(44)
            .append("GeneratedJsonAdapter(")
            .append("VoicePushActionRequest")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): VoicePushActionRequest {
        var deviceAddress: String? = null
        var voiceMessageId: String? = null
        var audioFullLength: String? = null
        var audioListenLength: String? = null
        var description: String? = null
        var reactionRecord: String? = null
        var reactionKey: Int? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws at once, naming the field and
                // the reader path. If a name appears twice, the later value wins.
                0 -> deviceAddress = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "deviceAddress",
                        "deviceAddress",
                        reader
                    )
                1 -> voiceMessageId = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "voiceMessageId",
                        "voiceMessageId",
                        reader
                    )
                // Optional fields accept null, and they stay null when absent.
                2 -> audioFullLength = nullableStringAdapter.fromJson(reader)
                3 -> audioListenLength = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> reactionRecord = nullableStringAdapter.fromJson(reader)
                6 -> reactionKey = nullableIntAdapter.fromJson(reader)
                7 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value must both be skipped so the reader stays aligned on
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field that never appeared in the object throws here, after the whole object
        // has been read.
        return VoicePushActionRequest(
            deviceAddress = deviceAddress ?: throw com.squareup.moshi.internal.Util
                .missingProperty(
                    "deviceAddress",
                    "deviceAddress",
                    reader
                ),
            voiceMessageId = voiceMessageId ?: throw com.squareup.moshi.internal.Util
                .missingProperty(
                    "voiceMessageId",
                    "voiceMessageId",
                    reader
                ),
            audioFullLength = audioFullLength,
            audioListenLength = audioListenLength,
            description = description,
            reactionRecord = reactionRecord,
            reactionKey = reactionKey,
            status = status
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VoicePushActionRequest?
    ) {
        // Null is not accepted here; wrapping with nullSafe() is the only way to emit a JSON null
        // for the whole value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceAddress")
        stringAdapter.toJson(writer, value_.deviceAddress)
        writer.name("voiceMessageId")
        stringAdapter.toJson(writer, value_.voiceMessageId)
        writer.name("audioFullLength")
        // Null optional values go through the writer's null handling; under Moshi's default of not
        // serializing nulls, the name is dropped as well.
        nullableStringAdapter.toJson(writer, value_.audioFullLength)
        writer.name("audioListenLength")
        nullableStringAdapter.toJson(writer, value_.audioListenLength)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("reactionRecord")
        nullableStringAdapter.toJson(writer, value_.reactionRecord)
        writer.name("reactionKey")
        nullableIntAdapter.toJson(writer, value_.reactionKey)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
