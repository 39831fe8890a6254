/*
 * Moshi adapter for DeviceSettingsDto, whose single boolean member is optional. fromJson records
 * in a bitmask whether the key appeared. If it did, the plain constructor is called. Otherwise
 * Kotlin's default-arguments constructor is looked up by reflection, cached, and left to apply the
 * default of false. toJson always writes the key.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DeviceSettingsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceSettingsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sendRemoteEvents")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "sendRemoteEvents")

    /**
     * Caches the reflective constructor lookup; several threads making their first call at once
     * may each look it up before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceSettingsDto>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("DeviceSettingsDto").append(')') }

    override fun fromJson(reader: JsonReader): DeviceSettingsDto {
        var sendRemoteEvents: Boolean? = false
        // Each set bit marks a parameter that still needs its default; -1 has every bit set, and
        // clearing bit 0 gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sendRemoteEvents = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sendRemoteEvents", "sendRemoteEvents", reader)
                    // Clear bit 0: the property was read, so no default is needed
                    mask0 = mask0 and -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"sendRemoteEvents":true} leaves mask0 at -2, so the plain constructor
        // runs, while {} keeps -1 and takes the reflective path.
        return if (mask0 == -2) {
            DeviceSettingsDto(
                    sendRemoteEvents = sendRemoteEvents!!
            )
        } else {
            val localConstructor: Constructor<DeviceSettingsDto> = this.constructorRef ?:
                    DeviceSettingsDto::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with their defaults, and
            // the trailing null fills the marker parameter.
            localConstructor.newInstance(sendRemoteEvents, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DeviceSettingsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sendRemoteEvents")
        booleanAdapter.toJson(writer, value.sendRemoteEvents)
        writer.endObject()
    }
}
