/*
 * Converts SyncMessagesResponse to and from a JSON object with Moshi. fromJson matches each key
 * against options and hands its value to one of four delegate adapters, which are built once from
 * the Moshi instance when this adapter is constructed; toJson writes the same five keys in the
 * same order. No field is required, so absent keys and JSON nulls are both accepted.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.sync

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.PushMessageDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SyncMessagesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SyncMessagesResponse>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * when branches in fromJson; the keys pushMessage and readMessageId are singular while the
   * Kotlin properties are plural.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("needYetAnotherRequest",
      "nextSyncToken", "pushMessage", "readMessageId", "needSessionKey")

  /**
   * Shared by needYetAnotherRequest and needSessionKey; the boxed Boolean type lets a JSON null
   * come back as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needYetAnotherRequest")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextSyncToken")

  private val nullableListOfPushMessageDtoAdapter: JsonAdapter<List<PushMessageDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PushMessageDto::class.java),
      emptySet(), "pushMessages")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "readMessageIds")

  /**
   * 42 is the exact result length: 21 characters for GeneratedJsonAdapter(, 20 for
   * SyncMessagesResponse and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SyncMessagesResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SyncMessagesResponse {
    var needYetAnotherRequest: Boolean? = null
    var nextSyncToken: String? = null
    var pushMessages: List<PushMessageDto>? = null
    var readMessageIds: List<String>? = null
    var needSessionKey: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> needYetAnotherRequest = nullableBooleanAdapter.fromJson(reader)
        1 -> nextSyncToken = nullableStringAdapter.fromJson(reader)
        2 -> pushMessages = nullableListOfPushMessageDtoAdapter.fromJson(reader)
        3 -> readMessageIds = nullableListOfStringAdapter.fromJson(reader)
        4 -> needSessionKey = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A key that never appeared leaves its local null, so a missing field and a JSON null yield
    // the same response.
    reader.endObject()
    return SyncMessagesResponse(
        needYetAnotherRequest = needYetAnotherRequest,
        nextSyncToken = nextSyncToken,
        pushMessages = pushMessages,
        readMessageIds = readMessageIds,
        needSessionKey = needSessionKey
    )
  }

  public override fun toJson(writer: JsonWriter, value: SyncMessagesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All five names are written even when the value is null; whether a null entry appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("needYetAnotherRequest")
    nullableBooleanAdapter.toJson(writer, value.needYetAnotherRequest)
    writer.name("nextSyncToken")
    nullableStringAdapter.toJson(writer, value.nextSyncToken)
    writer.name("pushMessage")
    nullableListOfPushMessageDtoAdapter.toJson(writer, value.pushMessages)
    writer.name("readMessageId")
    nullableListOfStringAdapter.toJson(writer, value.readMessageIds)
    writer.name("needSessionKey")
    nullableBooleanAdapter.toJson(writer, value.needSessionKey)
    writer.endObject()
  }
}
