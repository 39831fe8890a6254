/*
 * Converts EventDto to and from a JSON object with Moshi. Each field value goes through a delegate
 * adapter obtained once from the Moshi instance in the constructor. While reading, a bit mask
 * records which optional names appeared. If all nine appeared, the data class constructor is
 * called directly; otherwise Kotlin's default-argument constructor is looked up by reflection,
 * cached, and called with the mask. Writing emits every field in a fixed order.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EventDto>() {

    /**
     * Field names in the order the branches in fromJson expect; selectName returns the index into
     * this list, or -1 for any other name.
     */
    private val options = JsonReader.Options.of(
        "environment",
        "exception",
        "extra",
        "level",
        "logger",
        "sdk",
        "tags",
        "user",
        "message",
        "params"
    )

    /**
     * Used only for environment, whose null result fromJson rejects; the nullable String adapter
     * below is shared by level, logger and message.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "environment")

    private val nullableExceptionDtoAdapter = moshi.adapter<ExceptionDto>(ExceptionDto::class.java, emptySet(), "exception")

    /**
     * Shared by extra and tags, which are both string-to-string maps.
     */
    private val nullableMutableMapOfStringStringAdapter = moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "extra")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "level")

    private val nullableSdkDtoAdapter = moshi.adapter<SdkDto>(SdkDto::class.java, emptySet(), "sdk")

    private val nullableUserDtoAdapter = moshi.adapter<UserDto>(UserDto::class.java, emptySet(), "user")

    private val nullableListOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "params")

    @Volatile
    private var constructorRef: Constructor<EventDto>? = null

    /**
     * Capacity 30 is the exact length of GeneratedJsonAdapter(EventDto): 21 + 8 + 1 characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("EventDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): EventDto {
        // Starts with every bit set; reading optional field index i clears bit i, and any bit
        // still set tells the default-argument constructor to use that parameter's default.
        var mask = -1

        var exception: ExceptionDto? = null
        var extra: Map<String, String>? = null
        var level: String? = null
        var logger: String? = null
        var sdk: SdkDto? = null
        var tags: Map<String, String>? = null
        var user: UserDto? = null
        var message: String? = null
        var environment: String? = null
        var params: List<String>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra keys in the input are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for environment fails here with unexpectedNull; an absent
                // key fails later with missingProperty.
                0 -> environment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("environment", "environment", reader)
                1 -> {
                    // The bit is cleared even when the value is an explicit null, so null is
                    // passed as given rather than taken as a default.
                    exception = nullableExceptionDtoAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    extra = nullableMutableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    level = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    logger = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    sdk = nullableSdkDtoAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    tags = nullableMutableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    user = nullableUserDtoAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    params = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc01 means bits 1 to 9 are all cleared, so every optional name was present; bit 0
        // belongs to environment, which has no default and is never cleared. Example: input with
        // only environment and message leaves the mask at 0xfffffeff, so the reflective branch
        // runs.
        return if (mask == 0xfffffc01.toInt()) {
            EventDto(
                exception = exception,
                extra = extra,
                level = level,
                logger = logger,
                sdk = sdk,
                tags = tags,
                user = user,
                message = message,
                environment = environment ?: throw Util.missingProperty("environment", "environment", reader),
                params = params
            )
        } else {
            // The parameter types are the ten properties in declaration order, followed by the Int
            // mask and the marker type; together they identify Kotlin's synthetic default-argument
            // constructor.
            val localConstructor: Constructor<EventDto> = this.constructorRef ?: EventDto::class.java.getDeclaredConstructor(
                String::class.java, ExceptionDto::class.java, MutableMap::class.java,
                String::class.java, String::class.java, SdkDto::class.java, MutableMap::class.java, UserDto::class.java,
                String::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask is passed as built, and the marker slot takes null.
            localConstructor.newInstance(
                environment ?: throw Util.missingProperty("environment", "environment", reader),
                exception,
                extra,
                level,
                logger,
                sdk,
                tags,
                user,
                message,
                params,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EventDto?) {
        // A null value is rejected rather than written; callers that need to write null must wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written in declaration order, including null ones, which are handed to
        // the nullable adapters.
        writer.beginObject()
        writer.name("environment")
        stringAdapter.toJson(writer, value_.environment)
        writer.name("exception")
        nullableExceptionDtoAdapter.toJson(writer, value_.exception)
        writer.name("extra")
        nullableMutableMapOfStringStringAdapter.toJson(writer, value_.extra)
        writer.name("level")
        nullableStringAdapter.toJson(writer, value_.level)
        writer.name("logger")
        nullableStringAdapter.toJson(writer, value_.logger)
        writer.name("sdk")
        nullableSdkDtoAdapter.toJson(writer, value_.sdk)
        writer.name("tags")
        nullableMutableMapOfStringStringAdapter.toJson(writer, value_.tags)
        writer.name("user")
        nullableUserDtoAdapter.toJson(writer, value_.user)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("params")
        nullableListOfStringAdapter.toJson(writer, value_.params)
        writer.endObject()
    }
}
