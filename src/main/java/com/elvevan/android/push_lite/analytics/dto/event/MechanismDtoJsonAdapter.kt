/*
 * Converts MechanismDto to and from a JSON object with the keys data, handled, synthetic and type.
 * fromJson reads the object once, matches each name against options and hands each value to the
 * map, boolean or string adapter built from the Moshi instance; toJson writes the four names in a
 * fixed order. A bitmask records whether data was read, and that decides between calling the plain
 * constructor and calling a defaults constructor found by reflection.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class MechanismDto(
 *   val data: Map<String, String>? = null,
 *   val handled: Boolean,
 *   val synthetic: Boolean,
 *   val type: String
 * )
 * ```
 */
@Suppress("unused")
class MechanismDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MechanismDto>() {

  /**
   * selectName returns the index in this order, so when branches 0 to 3 must keep the same order:
   * data, handled, synthetic, type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "handled", "synthetic",
      "type")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "handled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Keeps the defaults constructor after its first reflective lookup, so later parses without data
   * skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<MechanismDto>? = null

  /**
   * Capacity 34 is the exact length: 21 for the prefix, 12 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("MechanismDto").append(')')
  }

  override fun fromJson(reader: JsonReader): MechanismDto {
    reader.beginObject()
    var data: Map<String, String>? = null
    var handled: Boolean? = null
    var synthetic: Boolean? = null
    var type: String? = null
    // A set bit 0 means data was not seen and should take its default; -1 starts with every bit
    // set.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableMapOfStringStringAdapter.fromJson(reader)
          mask = 0xFFFFFFFE.toInt()
        }
        // An explicit JSON null for a required property fails here, while a missing key fails only
        // after endObject; a repeated key overwrites the earlier value.
        1 -> handled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("handled",
            "handled", reader)
        2 -> synthetic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("synthetic",
            "synthetic", reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"data":{},"handled":true,"synthetic":false,"type":"x"} the mask ends at 0xFFFFFFFE and
    // the constructor is called directly; without "data" the mask stays -1, and bit 0 tells the
    // defaults constructor to use null.
    if (mask == 0xFFFFFFFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MechanismDto(
          data = data,
          handled = handled ?: throw Util.missingProperty("handled", "handled", reader),
          synthetic = synthetic ?: throw Util.missingProperty("synthetic", "synthetic", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marker
      val localConstructor: Constructor<MechanismDto> = this.constructorRef ?:
          MechanismDto::class.java.getDeclaredConstructor(Map::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          data,
          handled ?: throw Util.missingProperty("handled", "handled", reader),
          synthetic ?: throw Util.missingProperty("synthetic", "synthetic", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          mask,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MechanismDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableMapOfStringStringAdapter.toJson(writer, value_.data)
    writer.name("handled")
    booleanAdapter.toJson(writer, value_.handled)
    writer.name("synthetic")
    booleanAdapter.toJson(writer, value_.synthetic)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
