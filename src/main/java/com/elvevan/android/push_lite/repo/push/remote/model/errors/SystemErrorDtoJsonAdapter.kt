/*
 * Reads and writes SystemErrorDto as a JSON object with two required string fields, errorCode and
 * errorDescription, using Moshi. fromJson collects each field into a local variable, skips any
 * other name, and builds the DTO only after endObject, so a missing field or an explicit null for
 * either one throws instead of producing a partial object.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SystemErrorDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SystemErrorDto>() {
  /**
   * Index order matches the when branches in fromJson: 0 is errorCode and 1 is errorDescription.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorDescription")

  /**
   * One String adapter serves both fields, and the callers below reject its null results.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorCode")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SystemErrorDto").append(')') }

  override fun fromJson(reader: JsonReader): SystemErrorDto {
    var errorCode: String? = null
    var errorDescription: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names outside options, and those are skipped with their values
      // so extra fields don't fail parsing.
      when (reader.selectName(options)) {
        0 -> errorCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errorCode", "errorCode", reader)
        1 -> errorDescription = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errorDescription", "errorDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SystemErrorDto(
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
        errorDescription = errorDescription ?: throw
            Util.missingProperty("errorDescription", "errorDescription", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: SystemErrorDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    stringAdapter.toJson(writer, value_.errorCode)
    writer.name("errorDescription")
    stringAdapter.toJson(writer, value_.errorDescription)
    writer.endObject()
  }
}
