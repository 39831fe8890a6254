/*
 * Reads and writes SupportedUExpDto as a JSON object with two required string-list fields, both
 * handled by one list adapter built once from the supplied Moshi instance. fromJson matches each
 * key against a prebuilt options table and skips unknown keys. It rejects an explicit null value
 * as soon as it is read, and it throws after the object closes if either key never appeared.
 * toJson always writes both fields, in a fixed order.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.abtest.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated-style moshi adapter for [SupportedUExpDto]
 *
 * @constructor Create adapter using list-of-string adapter from [moshi]
 */
class SupportedUExpDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SupportedUExpDto>() {

    /**
     * selectName returns the position in this list, so 0 maps to internalTestUExp and 1 to
     * internalTestColourUExp in fromJson; reordering these strings means reordering the when
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "internalTestUExp",
        "internalTestColourUExp"
    )
    /**
     * The "internalTestUExp" argument is only the field name Moshi puts in error messages; the
     * same adapter also reads and writes internalTestColourUExp.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "internalTestUExp"
        )

    @Suppress("MagicNumber")
    override fun toString(): String {
        // The capacity of 38 equals the length of the finished text, 21 + 16 + 1 characters, so
        // the builder never has to grow.
        val builder = StringBuilder(38)
            .append("GeneratedJsonAdapter(")
            .append("SupportedUExpDto")
        return builder.append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SupportedUExpDto {
        // Null here means the key has not been seen yet; both values are checked only after
        // endObject.
        var internalTestUExp: List<String>? = null
        var internalTestColourUExp: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and its value must both be skipped, or the reader would not sit at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null value throws unexpectedNull at once, which is a different error
                    // from a missing key; if the key repeats, the last value wins.
                    internalTestUExp =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "internalTestUExp",
                            "internalTestUExp", reader
                        )
                }

                1 ->
                    internalTestColourUExp = listOfStringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "internalTestColourUExp",
                        "internalTestColourUExp", reader
                    )
            }
        }
        reader.endObject()
        // For {"internalTestUExp":["a"]}, internalTestColourUExp is still null here, so
        // missingProperty is thrown for it.
        return SupportedUExpDto(
            internalTestUExp = internalTestUExp ?: throw Util.missingProperty(
                "internalTestUExp",
                "internalTestUExp", reader
            ),
            internalTestColourUExp = internalTestColourUExp ?: throw Util.missingProperty(
                "internalTestColourUExp",
                "internalTestColourUExp", reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SupportedUExpDto?,
    ) {
        // The JsonAdapter signature allows null, but this adapter refuses it; nullable values need
        // the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("internalTestUExp")
        listOfStringAdapter.toJson(writer, value_.internalTestUExp)
        writer.name("internalTestColourUExp")
        listOfStringAdapter.toJson(writer, value_.internalTestColourUExp)
        writer.endObject()
    }
}
