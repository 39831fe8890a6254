/*
 * Reads and writes ExceptionDto as a JSON object whose only recognised key is values, and passes
 * the list to a Moshi adapter for List<ValueDto>. The field has no default, so this adapter needs
 * no mask and no default-argument constructor.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExceptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ExceptionDto>() {

    private val options = JsonReader.Options.of("values")

    private val listOfValueDtoAdapter = moshi.adapter<List<ValueDto>>(Types.newParameterizedType(List::class.java, ValueDto::class.java), emptySet(), "values")

    /**
     * Capacity 34 is the length of GeneratedJsonAdapter(ExceptionDto): 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ExceptionDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ExceptionDto {
        var values: List<ValueDto>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated values key keeps the last list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for values fails here with unexpectedNull, while a missing key
                // fails at construction with missingProperty.
                0 -> values = listOfValueDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values", reader)
            }
        }
        reader.endObject()
        return ExceptionDto(
            values = values ?: throw Util.missingProperty("values", "values", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExceptionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("values")
        listOfValueDtoAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
