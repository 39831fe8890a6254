/*
 * Reads and writes SentAtDto as a JSON object with one required "millis" number. Any other keys
 * are skipped on reading.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SentAtDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SentAtDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("millis")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "millis")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SentAtDto").append(')') }

  override fun fromJson(reader: JsonReader): SentAtDto {
    var millis: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once. A missing key fails only at construction below.
        0 -> millis = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("millis", "millis", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SentAtDto(
        millis = millis ?: throw Util.missingProperty("millis", "millis", reader)
    )
  }

  /**
   * A null value throws. Callers that need null must use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SentAtDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("millis")
    longAdapter.toJson(writer, value_.millis)
    writer.endObject()
  }
}
