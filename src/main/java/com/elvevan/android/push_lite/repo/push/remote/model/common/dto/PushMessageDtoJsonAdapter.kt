/*
 * Turns a JSON object into a PushMessageDto and back with Moshi. The value adapters are fetched
 * from the Moshi instance once, at construction, and both directions reuse them. Reading accepts
 * keys in any order, skips unknown keys and then checks the required properties. Writing emits all
 * eight names in a fixed order.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PushMessageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PushMessageDto>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson are
   * numbered by that position, so reordering names here means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "fullMessage",
      "messageId",
      "read",
      "secured",
      "sentAt",
      "sessionKey",
      "shortMessage",
      "pushAttributes")

  /**
   * Serves fullMessage and sessionKey, the two string properties that may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fullMessage")

  /**
   * Serves messageId and shortMessage, which fromJson treats as required and non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "messageId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "read")

  private val sentAtDtoAdapter: JsonAdapter<SentAtDto> = moshi.adapter(SentAtDto::class.java, emptySet(),
      "sentAt")

  /**
   * Built with Types so that Moshi sees the String key and value types rather than a raw Map.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "pushAttributes")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PushMessageDto").append(')') }

  /**
   * Each local starts as null to mean the key has not been seen yet, and a repeated key overwrites
   * the earlier value. Example:
   * {"messageId":"a","read":true,"secured":false,"sentAt":{"millis":5},"shortMessage":"hi","x":1}
   * gives fullMessage, sessionKey and pushAttributes as null, and x is skipped.
   */
  override fun fromJson(reader: JsonReader): PushMessageDto {
    var fullMessage: String? = null
    var messageId: String? = null
    var read: Boolean? = null
    var secured: Boolean? = null
    var sentAt: SentAtDto? = null
    var sessionKey: String? = null
    var shortMessage: String? = null
    var pushAttributes: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fullMessage = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for a required property fails here at once, with the reader's
        // path. A key that is missing fails only after endObject.
        1 -> messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId", "messageId",
            reader)
        2 -> read = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read", "read", reader)
        3 -> secured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secured", "secured", reader)
        4 -> sentAt = sentAtDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentAt", "sentAt", reader)
        5 -> sessionKey = nullableStringAdapter.fromJson(reader)
        6 -> shortMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortMessage",
            "shortMessage", reader)
        7 -> pushAttributes = nullableMapOfStringStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the loop would next land on it instead of on a
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the five non-nullable properties are checked here. An absent fullMessage, sessionKey or
    // pushAttributes stays null.
    return PushMessageDto(
        fullMessage = fullMessage,
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        read = read ?: throw Util.missingProperty("read", "read", reader),
        secured = secured ?: throw Util.missingProperty("secured", "secured", reader),
        sentAt = sentAt ?: throw Util.missingProperty("sentAt", "sentAt", reader),
        sessionKey = sessionKey,
        shortMessage = shortMessage ?: throw Util.missingProperty("shortMessage", "shortMessage", reader),
        pushAttributes = pushAttributes
    )
  }

  /**
   * Null properties go out through nullValue, so whether their keys appear depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PushMessageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fullMessage")
    nullableStringAdapter.toJson(writer, value_.fullMessage)
    writer.name("messageId")
    stringAdapter.toJson(writer, value_.messageId)
    writer.name("read")
    booleanAdapter.toJson(writer, value_.read)
    writer.name("secured")
    booleanAdapter.toJson(writer, value_.secured)
    writer.name("sentAt")
    sentAtDtoAdapter.toJson(writer, value_.sentAt)
    writer.name("sessionKey")
    nullableStringAdapter.toJson(writer, value_.sessionKey)
    writer.name("shortMessage")
    stringAdapter.toJson(writer, value_.shortMessage)
    writer.name("pushAttributes")
    nullableMapOfStringStringAdapter.toJson(writer, value_.pushAttributes)
    writer.endObject()
  }
}
