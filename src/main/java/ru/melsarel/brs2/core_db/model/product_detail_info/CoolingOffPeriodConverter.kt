/*
 * Room type converter that turns a CoolingOffPeriodDBO column into a JSON string and back with
 * Moshi and Kotlin reflection.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class CoolingOffPeriodConverter {
    /**
     * Builds a fresh Moshi instance and adapter each time it is called.
     */
    private fun getMoshi(): JsonAdapter<CoolingOffPeriodDBO> {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(CoolingOffPeriodDBO::class.java)
    }

    @TypeConverter
    fun fromContractRateDBO(value: CoolingOffPeriodDBO?): String {
        // A null value is written as the JSON text null.
        return getMoshi().toJson(value)
    }

    @TypeConverter
    fun toContractRateDBO(value: String): CoolingOffPeriodDBO? {
        // The JSON text null gives back null; malformed or mismatched JSON makes Moshi throw.
        return getMoshi().fromJson(value)
    }
}
