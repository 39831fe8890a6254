/*
 * Converts CurrentUExpDto to and from a JSON object with Moshi, sharing one String adapter between
 * both fields. fromJson gathers each value into a local nullable and builds the DTO only after
 * endObject, so both a JSON null and a missing key end in an exception. toJson rejects a null DTO
 * and writes both keys in a fixed order.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.abtest.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentUExpDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentUExpDto>() {
  /**
   * selectName returns 0 or 1 by position in this list, so reordering these names would swap which
   * field gets which value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("internalTestUExp",
      "internalTestColourUExp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "internalTestUExp")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CurrentUExpDto").append(')')
  }

  override fun fromJson(reader: JsonReader): CurrentUExpDto {
    var internalTestUExp: String? = null
    var internalTestColourUExp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once instead of being stored, so {"internalTestUExp": null} fails
        // before any later key is read.
        0 -> internalTestUExp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "internalTestUExp", "internalTestUExp", reader)
        1 -> internalTestColourUExp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "internalTestColourUExp", "internalTestColourUExp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null and throws here; a key seen twice keeps its last
    // value.
    return CurrentUExpDto(
        internalTestUExp = internalTestUExp ?: throw Util.missingProperty("internalTestUExp",
            "internalTestUExp", reader),
        internalTestColourUExp = internalTestColourUExp ?: throw
            Util.missingProperty("internalTestColourUExp", "internalTestColourUExp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrentUExpDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("internalTestUExp")
    stringAdapter.toJson(writer, value_.internalTestUExp)
    writer.name("internalTestColourUExp")
    stringAdapter.toJson(writer, value_.internalTestColourUExp)
    writer.endObject()
  }
}
