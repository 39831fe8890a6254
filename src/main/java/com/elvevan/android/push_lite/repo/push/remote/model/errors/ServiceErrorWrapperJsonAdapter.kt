/*
 * Reads and writes ServiceErrorWrapper with a single-key Options table and a non-null String
 * adapter, enforcing that serviceError is both present and non-null before building the object.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated adapter for com.elvevan.android.push_lite.repo.push.remote.model.errors.ServiceErrorWrapper */
internal class ServiceErrorWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceErrorWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serviceError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceError")

  /**
   * Capacity 41 matches "GeneratedJsonAdapter(ServiceErrorWrapper)": 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ServiceErrorWrapper").append(')') }

  override fun fromJson(reader: JsonReader): ServiceErrorWrapper {
    var serviceError: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            serviceError = stringAdapter.fromJson(reader)
            // An explicit JSON null fails here with unexpectedNull, distinct from the
            // missingProperty error raised below when the key never appears.
            if (serviceError == null) {
              throw Util.unexpectedNull("serviceError", "serviceError", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key occurs twice the last value wins; if it never occurs, the elvis throws
    // missingProperty.
    return ServiceErrorWrapper(
        serviceError = serviceError ?: throw Util.missingProperty("serviceError", "serviceError",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServiceErrorWrapper?) {
    // As in the other adapter, a null value throws unless the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceError")
    stringAdapter.toJson(writer, value_.serviceError)
    writer.endObject()
  }
}
