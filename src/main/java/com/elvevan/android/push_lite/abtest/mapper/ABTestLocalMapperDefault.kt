/*
 * Serializes ABFeature values to single strings and back with Moshi JSON. Each string is the
 * feature's JVM class name, a ';' and that class's JSON, so reading picks the adapter from the
 * prefix. Both directions catch any exception, log it, report it as an ExceptionEvent through
 * eventManager and return null instead of throwing.
 */
package com.elvevan.android.push_lite.abtest.mapper

import com.elvevan.android.push_lite.abtest.ABFeature
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.logger.Logger
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal class ABTestLocalMapperDefault(
    val eventManager: EventManager
) : ABTestLocalMapper {

    /**
     * KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by reflection,
     * honouring constructor parameters and nullability.
     */
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    override fun fromSerializedString(string: String): ABFeature? {
        return try {
            // The class name is the text before the first ';'; with no ';' it is the whole string.
            val className = string.split(DELIMITER).first()
            // limit = 2 keeps any later ';' inside the JSON: for x.A;{"c":"1;2"} the value is
            // {"c":"1;2"}, not {"c":"1.
            val value = string.split(DELIMITER, limit = 2).last()
            return if (className == ABFeature.InternalABTest::class.java.name) {
                val adapter = moshi.adapter(ABFeature.InternalABTest::class.java)
                val fItem = adapter.fromJson(value)
                Logger.d("FString string: ${fItem?.id}")
                fItem
            } else if (className == ABFeature.InternalTestColourUExpTest::class.java.name) {
                val adapter = moshi.adapter(ABFeature.InternalTestColourUExpTest::class.java)
                val fItem = adapter.fromJson(value)
                Logger.d("FString string: ${fItem?.id}")
                fItem
            } else {
                // Unknown class names give null without reporting an event.
                null
            }
        } catch (e: Exception) {
            // Malformed JSON or a missing required field ends here, and the result becomes null.
            Logger.d("$DESERIALIZATION_EXCEPTION_MESSAGE: $e")
            eventManager.transferEvent(ExceptionEvent(e, DESERIALIZATION_EXCEPTION_MESSAGE))
            null
        }

    }

    override fun toSerializedString(abFeature: ABFeature): String? {
        return try {
            Logger.d("FString string: ${abFeature.id}")
            // This when has no else branch, so it compiles only while these two types cover every
            // ABFeature subtype; a new subtype needs a branch here and in fromSerializedString.
            val string = when (abFeature) {
                is ABFeature.InternalABTest -> {
                    val adapter = moshi.adapter(ABFeature.InternalABTest::class.java)
                    ABFeature.InternalABTest::class.java.name + DELIMITER + adapter.toJson(abFeature)
                }
                is ABFeature.InternalTestColourUExpTest -> {
                    val adapter = moshi.adapter(ABFeature.InternalTestColourUExpTest::class.java)
                    ABFeature.InternalTestColourUExpTest::class.java.name + DELIMITER + adapter.toJson(abFeature)
                }
            }
            Logger.d("Serialization string: $string")
            string
        } catch (e: Exception) {
            Logger.d("$SERIALIZATION_EXCEPTION_MESSAGE: $e")
            eventManager.transferEvent(ExceptionEvent(e, SERIALIZATION_EXCEPTION_MESSAGE))
            null
        }
    }

    companion object {
        const val SERIALIZATION_EXCEPTION_MESSAGE: String = "Serialization exception"
        const val DESERIALIZATION_EXCEPTION_MESSAGE: String = "Deserialization exception"
        const val DELIMITER = ";"
    }
}
