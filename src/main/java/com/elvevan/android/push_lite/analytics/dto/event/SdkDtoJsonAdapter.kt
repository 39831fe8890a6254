/*
 * Reads and writes SdkDto as a JSON object with the required string keys name and version, both
 * handled by one shared string adapter. fromJson fills local nullable slots while it scans the
 * keys, skips unknown ones, and builds the object once the closing brace is consumed.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class SdkDto(
 *   val name: String,
 *   val version: String
 * )
 * ```
 */
@Suppress("unused")
class SdkDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SdkDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("name", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Capacity 28 matches the length: 21 for the prefix, 6 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("SdkDto").append(')')
  }

  override fun fromJson(reader: JsonReader): SdkDto {
    reader.beginObject()
    var name: String? = null
    var version: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once; an absent key fails only at construction, after endObject; a
        // duplicate key keeps its last value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SdkDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SdkDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
