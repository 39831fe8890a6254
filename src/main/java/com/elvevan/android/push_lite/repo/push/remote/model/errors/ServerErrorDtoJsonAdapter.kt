/*
 * Converts ServerErrorDto to and from JSON by matching the two keys through a shared Options table
 * and delegating each value to a nullable adapter obtained from Moshi once at construction.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated adapter for com.elvevan.android.push_lite.repo.push.remote.model.errors.ServerErrorDto */
internal class ServerErrorDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServerErrorDto>() {
  /**
   * The index of each name here is the number matched in fromJson, so reordering the names must
   * also reorder the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceError", "systemError")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "serviceError")

  private val nullableSystemErrorDtoAdapter: JsonAdapter<SystemErrorDto?> =
      moshi.adapter(SystemErrorDto::class.java, emptySet(), "systemError")

  /**
   * Capacity 36 is exactly the length of "GeneratedJsonAdapter(ServerErrorDto)": 21 + 14 + 1
   * characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ServerErrorDto").append(')') }

  override fun fromJson(reader: JsonReader): ServerErrorDto {
    // Keys that are absent or explicitly null leave these null; a repeated key keeps its last
    // value.
    var serviceError: String? = null
    var systemError: SystemErrorDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> serviceError = nullableStringAdapter.fromJson(reader)
        1 -> systemError = nullableSystemErrorDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServerErrorDto(
        serviceError = serviceError,
        systemError = systemError
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServerErrorDto?) {
    // Null is rejected here; callers needing null output must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceError")
    nullableStringAdapter.toJson(writer, value_.serviceError)
    writer.name("systemError")
    nullableSystemErrorDtoAdapter.toJson(writer, value_.systemError)
    writer.endObject()
  }
}
