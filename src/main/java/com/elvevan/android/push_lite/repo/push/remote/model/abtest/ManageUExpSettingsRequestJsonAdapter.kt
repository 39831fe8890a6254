/*
 * Converts ManageUExpSettingsRequest to and from a JSON object with Moshi. The constructor asks
 * the Moshi instance once for an adapter for each of the three nested types, and both directions
 * hand the nested objects to those adapters. Reading collects each field into a nullable local and
 * builds the request only after the object closes. Writing emits the three keys in a fixed order.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.abtest

import com.elvevan.android.push_lite.repo.push.remote.model.abtest.dto.CurrentUExpDto
import com.elvevan.android.push_lite.repo.push.remote.model.abtest.dto.SupportedUExpDto
import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.PushDeviceShortInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ManageUExpSettingsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ManageUExpSettingsRequest>() {
  /**
   * The order matters because selectName returns the key's position here, 0 to 2, and the when
   * branches in fromJson match those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentUExp", "pushDeviceInfo",
      "supportedUExp")

  private val currentUExpDtoAdapter: JsonAdapter<CurrentUExpDto> =
      moshi.adapter(CurrentUExpDto::class.java, emptySet(), "currentUExp")

  private val pushDeviceShortInfoDtoAdapter: JsonAdapter<PushDeviceShortInfoDto> =
      moshi.adapter(PushDeviceShortInfoDto::class.java, emptySet(), "pushDeviceInfo")

  private val supportedUExpDtoAdapter: JsonAdapter<SupportedUExpDto> =
      moshi.adapter(SupportedUExpDto::class.java, emptySet(), "supportedUExp")

  /**
   * The capacity of 47 is the exact length: 21 characters for the prefix, 25 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ManageUExpSettingsRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ManageUExpSettingsRequest {
    var currentUExp: CurrentUExpDto? = null
    var pushDeviceInfo: PushDeviceShortInfoDto? = null
    var supportedUExp: SupportedUExpDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its last value wins, because each branch simply reassigns its
      // local.
      when (reader.selectName(options)) {
        0 -> {
          // currentUExp
          currentUExp = currentUExpDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentUExp", "currentUExp",
              reader)
        }
        1 -> {
          // pushDeviceInfo
          pushDeviceInfo =
              pushDeviceShortInfoDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushDeviceInfo",
              "pushDeviceInfo", reader)
        }
        2 -> {
          // supportedUExp
          supportedUExp = supportedUExpDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportedUExp",
              "supportedUExp", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes both the unknown name and its whole value, nested or not, so the loop stays
          // aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was never seen leaves its local null, and missingProperty then builds an
    // exception naming the absent key; an explicit JSON null was already rejected inside the loop.
    return ManageUExpSettingsRequest(
        currentUExp = currentUExp ?: throw Util.missingProperty("currentUExp", "currentUExp", reader),
        pushDeviceInfo = pushDeviceInfo ?: throw Util.missingProperty("pushDeviceInfo", "pushDeviceInfo",
            reader),
        supportedUExp = supportedUExp ?: throw Util.missingProperty("supportedUExp", "supportedUExp",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ManageUExpSettingsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentUExp")
    currentUExpDtoAdapter.toJson(writer, value_.currentUExp)
    writer.name("pushDeviceInfo")
    pushDeviceShortInfoDtoAdapter.toJson(writer, value_.pushDeviceInfo)
    writer.name("supportedUExp")
    supportedUExpDtoAdapter.toJson(writer, value_.supportedUExp)
    writer.endObject()
  }
}
