/*
 * Converts ValueDto to and from a JSON object with the keys "mechanism", "type" and "value".
 * fromJson accepts the keys in any order and skips unknown ones. It reads each value through the
 * field adapters built once in the constructor, and records in a bit mask whether "mechanism"
 * appeared. toJson always writes all three keys in a fixed order. When "mechanism" is absent, the
 * object is built through ValueDto's defaults constructor, found by reflection and cached in
 * constructorRef.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ValueDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValueDto>() {

    /**
     * The index of each name here is the number selectName returns, so this order must match the
     * 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mechanism", "type", "value")
    private val nullableMechanismDtoAdapter: JsonAdapter<MechanismDto?> = moshi.adapter(
        MechanismDto::class.java, emptySet(), "mechanism"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )
    @Volatile
    private var constructorRef: Constructor<ValueDto>? = null

    override fun fromJson(reader: JsonReader): ValueDto {
        var mechanism: MechanismDto? = null
        var type: String? = null
        var value_: String? = null
        // Starts with every bit set, where a set bit 0 means "mechanism" was not read: -1 is
        // 0xFFFFFFFF, and clearing bit 0 gives 0xFFFFFFFE.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mechanism = nullableMechanismDtoAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept and ValueDto's default for mechanism is not applied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    // "type" and "value" are non-nullable, so an explicit JSON null fails at once
                    // instead of being passed on.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    value_ = stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This is true only when "mechanism" was present. In that case the plain constructor is
        // enough.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ValueDto(
                mechanism,
                type ?: throw Util.missingProperty("type", "type", reader),
                value_ ?: throw Util.missingProperty("value__", "value", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<ValueDto> = this.constructorRef ?:
                    ValueDto::class.java.getDeclaredConstructor(
                        MechanismDto::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { this.constructorRef = it }
            // The mask tells the defaults constructor to use ValueDto's default for mechanism,
            // because bit 0 is still set. The trailing null fills the marker parameter.
            return localConstructor.newInstance(mechanism,
                type ?: throw Util.missingProperty("type", "type", reader),
                value_ ?: throw Util.missingProperty("value__", "value", reader),
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValueDto?) {
        // Nullable ValueDto values must go through nullSafe(), which writes JSON null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("mechanism")
        nullableMechanismDtoAdapter.toJson(writer, value_.mechanism)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("ValueDto").append(')') }
}
