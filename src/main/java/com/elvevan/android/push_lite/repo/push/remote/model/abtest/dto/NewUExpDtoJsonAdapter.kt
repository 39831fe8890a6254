/*
 * Reads and writes NewUExpDto with Moshi, using the same name loop as CurrentUExpDtoJsonAdapter
 * but through a nullable String adapter. No field is required, so a JSON null or a missing key
 * never throws: {} yields a DTO with both fields null. toJson still rejects a null DTO and hands
 * each field, null or not, to the nullable adapter.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.abtest.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewUExpDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewUExpDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("internalTestUExp",
      "internalTestColourUExp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "internalTestUExp")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("NewUExpDto").append(')')
  }

  override fun fromJson(reader: JsonReader): NewUExpDto {
    var internalTestUExp: String? = null
    var internalTestColourUExp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later occurrence of a key overwrites an earlier one, even with null.
        0 -> internalTestUExp = nullableStringAdapter.fromJson(reader)
        1 -> internalTestColourUExp = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName then skipValue drops the whole pair, so {"other": [1, 2]} leaves both fields
          // null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewUExpDto(
        internalTestUExp = internalTestUExp,
        internalTestColourUExp = internalTestColourUExp
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewUExpDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("internalTestUExp")
    nullableStringAdapter.toJson(writer, value_.internalTestUExp)
    writer.name("internalTestColourUExp")
    nullableStringAdapter.toJson(writer, value_.internalTestColourUExp)
    writer.endObject()
  }
}
