/*
 * Converts SystemErrorWrapper to and from a JSON object whose single required key, systemError,
 * holds the nested error object. Parsing hands that value to the SystemErrorDto adapter obtained
 * from the Moshi instance, so that adapter checks the nested required fields, while unknown keys
 * at this level are skipped.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SystemErrorWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SystemErrorWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("systemError")

  private val systemErrorDtoAdapter: JsonAdapter<SystemErrorDto> = moshi.adapter(SystemErrorDto::class.java,
      emptySet(), "systemError")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SystemErrorWrapper").append(')') }

  override fun fromJson(reader: JsonReader): SystemErrorWrapper {
    var systemError: SystemErrorDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated systemError key overwrites the earlier value, so the last one read wins.
      when (reader.selectName(options)) {
        0 -> systemError = systemErrorDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("systemError", "systemError", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws if the object had no systemError key, for example an empty {} input.
    return SystemErrorWrapper(
        systemError = systemError ?: throw Util.missingProperty("systemError", "systemError",
            reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: SystemErrorWrapper?) {
    // Null writes are rejected, so callers that want null output wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("systemError")
    systemErrorDtoAdapter.toJson(writer, value_.systemError)
    writer.endObject()
  }
}
