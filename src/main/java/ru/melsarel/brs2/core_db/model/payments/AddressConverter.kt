/*
 * Room type converter that stores an AccrualsAddressDBO as a JSON string, using Moshi with
 * reflection-based Kotlin adapters.
 */
package ru.melsarel.brs2.core_db.model.payments

import androidx.room.TypeConverter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class AddressConverter {

    /**
     * Builds a new Moshi instance and adapter on every call, so each conversion pays that setup
     * cost.
     */
    private fun getMoshi(): JsonAdapter<AccrualsAddressDBO> {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(AccrualsAddressDBO::class.java)
    }

    @TypeConverter
    fun fromAddress(value: AccrualsAddressDBO): String {
        return getMoshi().toJson(value)
    }

    @TypeConverter
    fun toAddress(value: String): AccrualsAddressDBO? {
        // Moshi returns null for the JSON literal null and throws on malformed text.
        return getMoshi().fromJson(value)
    }
}
