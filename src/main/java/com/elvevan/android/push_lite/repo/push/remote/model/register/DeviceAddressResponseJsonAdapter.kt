/*
 * Converts DeviceAddressResponse to and from JSON with Moshi. fromJson streams one object, matches
 * each key against options by index, hands the value to a per-type adapter built once in the
 * constructor, and then builds the data class. toJson writes the four keys back in a fixed order.
 * Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.register

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DeviceAddressResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceAddressResponse>() {
  /**
   * The index order (0 deviceAddress to 3 uExp) must match the branches in fromJson; selectName
   * returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceAddress",
      "devicePubKey", "needResetPnsTokens", "uExp", )

  private val deviceAddressWrapperAdapter: JsonAdapter<DeviceAddressWrapper> =
      moshi.adapter(DeviceAddressWrapper::class.java, emptySet(), "deviceAddressWrapper")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "devicePubKey")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "needResetPnsTokens")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "uExp")

  /**
   * The capacity of 43 equals the 21 + 21 + 1 characters appended, so the builder never grows.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DeviceAddressResponse").append(')') }

  override fun fromJson(reader: JsonReader): DeviceAddressResponse {
    var deviceAddressWrapper: DeviceAddressWrapper? = null
    var devicePubKey: String? = null
    var needResetPnsTokens: List<String>? = null
    var uExp: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for deviceAddress throws here; a missing key is caught after the loop
          // by missingProperty.
          deviceAddressWrapper = deviceAddressWrapperAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deviceAddressWrapper", "deviceAddress", reader)
        }
        1 -> devicePubKey = nullableStringAdapter.fromJson(reader)
        2 -> needResetPnsTokens = nullableListOfStringAdapter.fromJson(reader)
        3 -> uExp = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so hasNext
          // next sees a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"deviceAddress":{...},"uExp":true} yields null devicePubKey and
    // needResetPnsTokens, while an object without deviceAddress throws.
    return DeviceAddressResponse(
        deviceAddressWrapper = deviceAddressWrapper ?: throw Util.missingProperty("deviceAddressWrapper", "deviceAddress", reader),
        devicePubKey = devicePubKey,
        needResetPnsTokens = needResetPnsTokens,
        uExp = uExp,
        )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceAddressResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceAddress")
    deviceAddressWrapperAdapter.toJson(writer, value_.deviceAddressWrapper)
    writer.name("devicePubKey")
    // Nullable fields are written as null values, so whether their keys appear depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.devicePubKey)
    writer.name("needResetPnsTokens")
    nullableListOfStringAdapter.toJson(writer, value_.needResetPnsTokens)
    writer.name("uExp")
    nullableBooleanAdapter.toJson(writer, value_.uExp)
    writer.endObject()
  }
}
