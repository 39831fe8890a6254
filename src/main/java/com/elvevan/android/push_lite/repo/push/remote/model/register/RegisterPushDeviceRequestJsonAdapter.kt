/*
 * Converts RegisterPushDeviceRequest to and from JSON with Moshi. It reads one object key by key
 * through options and the two delegate adapters, and it writes both keys back in the same order.
 * deviceAddress may be null or absent, but pushDeviceInfo must be present and non-null or fromJson
 * throws.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.register

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.PushDeviceInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RegisterPushDeviceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterPushDeviceRequest>() {
  /**
   * Index 0 is deviceAddress and index 1 is pushDeviceInfo, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceAddress",
      "pushDeviceInfo")

  private val nullableDeviceAddressWrapperAdapter: JsonAdapter<DeviceAddressWrapper?> =
      moshi.adapter(DeviceAddressWrapper::class.java, emptySet(), "deviceAddress")

  private val pushDeviceInfoDtoAdapter: JsonAdapter<PushDeviceInfoDto> =
      moshi.adapter(PushDeviceInfoDto::class.java, emptySet(), "pushDeviceAnalyticsInfoDto")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RegisterPushDeviceRequest").append(')') }

  override fun fromJson(reader: JsonReader): RegisterPushDeviceRequest {
    var deviceAddress: DeviceAddressWrapper? = null
    var pushDeviceAnalyticsInfoDto: PushDeviceInfoDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceAddress = nullableDeviceAddressWrapperAdapter.fromJson(reader)
        // A literal null for pushDeviceInfo fails here via unexpectedNull; an absent key fails
        // after the loop via missingProperty.
        1 -> pushDeviceAnalyticsInfoDto = pushDeviceInfoDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pushDeviceAnalyticsInfoDto", "pushDeviceInfo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's whole value so that parsing continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"pushDeviceInfo":{...}} gives a null deviceAddress, while {"deviceAddress":{...}}
    // alone throws for the missing pushDeviceInfo.
    return RegisterPushDeviceRequest(
        deviceAddress = deviceAddress,
        pushDeviceAnalyticsInfoDto = pushDeviceAnalyticsInfoDto ?: throw
            Util.missingProperty("pushDeviceAnalyticsInfoDto", "pushDeviceInfo", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: RegisterPushDeviceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceAddress")
    // A null deviceAddress reaches the writer as a null value, so whether the key is emitted
    // follows serializeNulls.
    nullableDeviceAddressWrapperAdapter.toJson(writer, value_.deviceAddress)
    writer.name("pushDeviceInfo")
    pushDeviceInfoDtoAdapter.toJson(writer, value_.pushDeviceAnalyticsInfoDto)
    writer.endObject()
  }
}
