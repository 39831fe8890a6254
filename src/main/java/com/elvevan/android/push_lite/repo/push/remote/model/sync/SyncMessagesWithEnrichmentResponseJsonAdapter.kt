/*
 * Converts SyncMessagesWithEnrichmentResponse to and from JSON with Moshi. fromJson matches each
 * key against a fixed options table, hands its value to a nested adapter built from the given
 * Moshi instance, and skips keys it does not know. Keys that never appear leave their fields null.
 * toJson writes the same five keys in the same order. The JSON names "pushMessage" and
 * "readMessageId" differ from the property names pushMessages and readMessageIds.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.sync

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.PushMessageDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SyncMessagesWithEnrichmentResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesWithEnrichmentResponse>() {

  /**
   * The position of each name here is the index selectName returns, and it must match the branches
   * in fromJson. Reordering this list would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("needYetAnotherRequest",
      "nextSyncToken", "pushMessage", "readMessageId", "needSessionKey")

  /**
   * Both boolean fields share this adapter. javaObjectType asks for the boxed Boolean, so a JSON
   * null can be read as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needYetAnotherRequest")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nextSyncToken")

  /**
   * The last argument is only the field name Moshi uses in its error messages. It does not affect
   * the JSON key.
   */
  private val nullableListOfPushMessageDtoAdapter:
      JsonAdapter<List<PushMessageDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PushMessageDto::class.java),
      emptySet(), "pushMessages")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "readMessageIds")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SyncMessagesWithEnrichmentResponse").append(')')
  }

  override fun fromJson(reader: JsonReader):
      com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesWithEnrichmentResponse {
    var needYetAnotherRequest: Boolean? = null
    var nextSyncToken: String? = null
    var pushMessages: List<PushMessageDto>? = null
    var readMessageIds: List<String>? = null
    var needSessionKey: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a matching name in options, or -1 when the name is not in
      // the table.
      when (reader.selectName(options)) {
        // If a key appears more than once, each later value overwrites the earlier one, so the
        // last one wins.
        0 -> needYetAnotherRequest = nullableBooleanAdapter.fromJson(reader)
        1 -> nextSyncToken = nullableStringAdapter.fromJson(reader)
        2 -> pushMessages = nullableListOfPushMessageDtoAdapter.fromJson(reader)
        3 -> readMessageIds = nullableListOfStringAdapter.fromJson(reader)
        4 -> needSessionKey = nullableBooleanAdapter.fromJson(reader)
        -1 -> { // Unknown name, skip it.
          // On -1 the name has not been consumed, so it is skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys stay null. For example, {"nextSyncToken":"a"} gives nextSyncToken "a" and null
    // for the other four.
    return com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesWithEnrichmentResponse(needYetAnotherRequest,
        nextSyncToken, pushMessages, readMessageIds, needSessionKey)
  }

  override fun toJson(writer: JsonWriter,
      value_: com.elvevan.android.push_lite.repo.push.remote.model.sync.SyncMessagesWithEnrichmentResponse?) {
    // A null response is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("needYetAnotherRequest")
    nullableBooleanAdapter.toJson(writer, value_.needYetAnotherRequest)
    writer.name("nextSyncToken")
    nullableStringAdapter.toJson(writer, value_.nextSyncToken)
    // These key names are the same strings as in options, so output from toJson reads back into
    // the same fields.
    writer.name("pushMessage")
    nullableListOfPushMessageDtoAdapter.toJson(writer, value_.pushMessages)
    writer.name("readMessageId")
    nullableListOfStringAdapter.toJson(writer, value_.readMessageIds)
    writer.name("needSessionKey")
    nullableBooleanAdapter.toJson(writer, value_.needSessionKey)
    writer.endObject()
  }
}
