/*
 * Reads and writes ManageUExpSettingsResponse as a JSON object with a single newUExp key, handing
 * the nested value to a NewUExpDto adapter obtained from Moshi. Unknown keys are skipped on read.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.abtest

import com.elvevan.android.push_lite.repo.push.remote.model.abtest.dto.NewUExpDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ManageUExpSettingsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ManageUExpSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("newUExp")

  private val newUExpDtoAdapter: JsonAdapter<NewUExpDto> =
      moshi.adapter(NewUExpDto::class.java, emptySet(), "newUExp")

  /**
   * The capacity of 48 covers the 21 prefix characters, 26 for the class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ManageUExpSettingsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ManageUExpSettingsResponse {
    var newUExp: NewUExpDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is newUExp; -1 means the key is not in options.
      when (reader.selectName(options)) {
        0 -> {
          // newUExp
          newUExp = newUExpDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newUExp", "newUExp",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent newUExp key throws here, after the object is closed; a null value already threw
    // inside the loop.
    return ManageUExpSettingsResponse(
        newUExp = newUExp ?: throw Util.missingProperty("newUExp", "newUExp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ManageUExpSettingsResponse?) {
    // Writing a null value is refused; the adapter must be wrapped with nullSafe to emit a JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newUExp")
    newUExpDtoAdapter.toJson(writer, value_.newUExp)
    writer.endObject()
  }
}
