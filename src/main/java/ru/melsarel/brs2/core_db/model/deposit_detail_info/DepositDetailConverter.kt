/*
 * Lets Room store a DepositDetailDBO as a single JSON string column by converting it both ways
 * through a Moshi adapter that uses Kotlin reflection.
 */
package ru.melsarel.brs2.core_db.model.deposit_detail_info

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class DepositDetailConverter {

    @TypeConverter
    fun fromDepositDetailDBO(value: DepositDetailDBO?): String {
        return getMoshi().toJson(value)
    }

    @TypeConverter
    fun toDepositDetailDBO(value: String): DepositDetailDBO? {
        return getMoshi().fromJson(value)
    }

    /**
     * Builds a new Moshi instance and adapter on each call, and both converters go through it.
     */
    private fun getMoshi(): JsonAdapter<DepositDetailDBO> =
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(DepositDetailDBO::class.java)
}
