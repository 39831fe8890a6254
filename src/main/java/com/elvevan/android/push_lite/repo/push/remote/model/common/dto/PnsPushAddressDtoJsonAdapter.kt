/*
 * Converts PnsPushAddressDto to and from a JSON object with two required string fields, pns and
 * pnsPushAddress. fromJson matches each name against the options table and reuses one string
 * adapter for both fields. It skips unknown keys, and after the object closes it throws if either
 * field never appeared. toJson always writes both fields in the order pns, then pnsPushAddress.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PnsPushAddressDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PnsPushAddressDto>() {
    /**
     * The order here sets what selectName returns: pns maps to 0 and pnsPushAddress to 1, matching
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pns", "pnsPushAddress")

    /**
     * Both fields are strings, so this single adapter is shared by the pns branch and the
     * pnsPushAddress branch.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "pns"
    )

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PnsPushAddressDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PnsPushAddressDto {
        var pns: String? = null
        var pnsPushAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    pns = stringAdapter.fromJson(reader)
                    if (pns == null) {
                        throw Util.unexpectedNull(
                            "pns", "pns", reader
                        )
                    }
                }

                1 -> {
                    pnsPushAddress = stringAdapter.fromJson(reader)
                    if (pnsPushAddress == null) {
                        throw Util.unexpectedNull(
                            "pnsPushAddress", "pnsPushAddress", reader
                        )
                    }
                }

                else -> {}
            }
        }
        reader.endObject()
        // A key given with a null value has already failed above; here a key that never appeared
        // fails instead, so {"pns":"x"} throws a missing-property error for pnsPushAddress.
        return PnsPushAddressDto(
            pns = pns ?: throw Util.missingProperty(
                "pns", "pns", reader
            ),
            pnsPushAddress = pnsPushAddress ?: throw Util.missingProperty(
                "pnsPushAddress", "pnsPushAddress", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PnsPushAddressDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pns")
        stringAdapter.toJson(writer, value_.pns)
        writer.name("pnsPushAddress")
        stringAdapter.toJson(writer, value_.pnsPushAddress)
        writer.endObject()
    }
}
