/*
 * Reads and writes SyncMessagesRequest as a flat JSON object with the keys batchSize,
 * deviceAddress, sessionKey and syncToken, using Moshi-provided adapters for each value type.
 * Reading scans the object once, storing each recognized field in a local and skipping unknown
 * keys. It builds the request only after the object closes, so required fields can be checked.
 * Writing emits all four keys in a fixed order.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.sync

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SyncMessagesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SyncMessagesRequest>() {
  /**
   * The position of each name fixes the index selectName returns, so branches 0 to 3 below must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("batchSize",
      "deviceAddress",
      "sessionKey",
      "syncToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "batchSize")

  private val deviceAddressWrapperAdapter: JsonAdapter<DeviceAddressWrapper> =
      moshi.adapter(DeviceAddressWrapper::class.java, emptySet(), "deviceAddress")

  /**
   * One nullable adapter serves both sessionKey and syncToken.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sessionKey")

  override fun fromJson(reader: JsonReader): SyncMessagesRequest {
    var batchSize: Int? = null
    var deviceAddress: DeviceAddressWrapper? = null
    var sessionKey: String? = null
    var syncToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws here rather than at construction.
        0 -> batchSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batchSize",
            "batchSize", reader)
        1 -> deviceAddress = deviceAddressWrapperAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceAddress", "deviceAddress", reader)
        // A null or missing key leaves the local null, which the request accepts.
        2 -> sessionKey = stringAdapter.fromJson(reader)
        3 -> syncToken = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins; a required key never seen throws
    // missingProperty.
    return SyncMessagesRequest(
        batchSize = batchSize ?: throw Util.missingProperty("batchSize", "batchSize", reader),
        deviceAddress = deviceAddress ?: throw Util.missingProperty("deviceAddress",
            "deviceAddress", reader),
        sessionKey = sessionKey,
        syncToken = syncToken
    )
  }

  override fun toJson(writer: JsonWriter, value_: SyncMessagesRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("batchSize")
    intAdapter.toJson(writer, value_.batchSize)
    writer.name("deviceAddress")
    deviceAddressWrapperAdapter.toJson(writer, value_.deviceAddress)
    writer.name("sessionKey")
    stringAdapter.toJson(writer, value_.sessionKey)
    writer.name("syncToken")
    stringAdapter.toJson(writer, value_.syncToken)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"SyncMessagesRequest"})"
}
