/*
 * Converts a ResetCounterSyncRequest to and from a JSON object with one required deviceAddress
 * field, handing the nested value to the DeviceAddressWrapper adapter obtained from Moshi. Reading
 * collects that field while scanning names, skips any unknown ones, then builds the object after
 * the closing brace. Writing emits the same single key.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.sync

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetCounterSyncRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResetCounterSyncRequest>() {
  /**
   * Index 0 in this options table is what selectName returns for deviceAddress, so the when
   * branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceAddress")

  private val deviceAddressWrapperAdapter: JsonAdapter<DeviceAddressWrapper> =
      moshi.adapter(DeviceAddressWrapper::class.java, emptySet(), "deviceAddress")

  override fun fromJson(reader: JsonReader): ResetCounterSyncRequest {
    var deviceAddress: DeviceAddressWrapper? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key is only caught after the
        // loop; if the key repeats, the last value wins.
        0 -> deviceAddress = deviceAddressWrapperAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceAddress", "deviceAddress", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction waits until the object is closed so a deviceAddress that never appeared can be
    // reported as a missing property.
    return ResetCounterSyncRequest(
        deviceAddress = deviceAddress ?: throw Util.missingProperty("deviceAddress", "deviceAddress", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResetCounterSyncRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceAddress")
    deviceAddressWrapperAdapter.toJson(writer, value_.deviceAddress)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"ResetCounterSyncRequest"})"
}
