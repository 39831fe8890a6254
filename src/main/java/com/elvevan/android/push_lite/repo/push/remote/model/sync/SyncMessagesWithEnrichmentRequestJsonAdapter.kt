/*
 * Converts SyncMessagesWithEnrichmentRequest to and from JSON with Moshi. fromJson collects each
 * matched key into a nullable local and builds the request only after the object is closed.
 * batchSize and deviceAddress are required: the read fails with a Moshi error if either is null in
 * the JSON or absent altogether. The four strings default to null. toJson writes all six keys in a
 * fixed order.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.sync

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SyncMessagesWithEnrichmentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SyncMessagesWithEnrichmentRequest>() {
  /**
   * This order fixes the index that selectName returns and must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("batchSize", "deviceAddress",
      "latitude", "longitude", "sessionKey", "syncToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "batchSize")

  private val deviceAddressWrapperAdapter: JsonAdapter<DeviceAddressWrapper> =
      moshi.adapter(DeviceAddressWrapper::class.java, emptySet(), "deviceAddress")

  /**
   * One string adapter serves latitude, longitude, sessionKey and syncToken.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "latitude")

  /**
   * 55 = 21 for GeneratedJsonAdapter(, 33 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("SyncMessagesWithEnrichmentRequest").append(')') }

  public override fun fromJson(reader: JsonReader): SyncMessagesWithEnrichmentRequest {
    var batchSize: Int? = null
    var deviceAddress: DeviceAddressWrapper? = null
    var latitude: String? = null
    var longitude: String? = null
    var sessionKey: String? = null
    var syncToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null fails here through Util.unexpectedNull, with the reader's
        // path, instead of leaving the local null to be reported as missing later.
        0 -> batchSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batchSize",
            "batchSize", reader)
        1 -> deviceAddress = deviceAddressWrapperAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceAddress", "deviceAddress", reader)
        2 -> latitude = nullableStringAdapter.fromJson(reader)
        3 -> longitude = nullableStringAdapter.fromJson(reader)
        4 -> sessionKey = nullableStringAdapter.fromJson(reader)
        5 -> syncToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SyncMessagesWithEnrichmentRequest(
        batchSize = batchSize ?: throw Util.missingProperty("batchSize", "batchSize", reader),
        deviceAddress = deviceAddress ?: throw Util.missingProperty("deviceAddress",
            "deviceAddress", reader),
        latitude = latitude,
        longitude = longitude,
        sessionKey = sessionKey,
        syncToken = syncToken
    )
  }

  public override fun toJson(writer: JsonWriter, value: SyncMessagesWithEnrichmentRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("batchSize")
    intAdapter.toJson(writer, value.batchSize)
    writer.name("deviceAddress")
    deviceAddressWrapperAdapter.toJson(writer, value.deviceAddress)
    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value.longitude)
    writer.name("sessionKey")
    nullableStringAdapter.toJson(writer, value.sessionKey)
    writer.name("syncToken")
    nullableStringAdapter.toJson(writer, value.syncToken)
    writer.endObject()
  }
}
