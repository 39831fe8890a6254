/*
 * Room type converter that stores a ContractRateDBO column as a JSON string using Moshi with
 * Kotlin reflection, and reads it back the same way.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ContractRateConverter {
    /**
     * A new Moshi instance and adapter are built on every call; none is kept between conversions.
     */
    private fun getMoshi(): JsonAdapter<ContractRateDBO> {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(ContractRateDBO::class.java)
    }

    /**
     * A null value is written as the JSON text null.
     */
    @TypeConverter
    fun fromContractRateDBO(value: ContractRateDBO?): String {
        return getMoshi().toJson(value)
    }

    @TypeConverter
    fun toContractRateDBO(value: String): ContractRateDBO? {
        // The JSON text null reads back as null; text that does not match the class makes Moshi
        // throw.
        return getMoshi().fromJson(value)
    }
}
