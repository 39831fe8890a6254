/*
 * Room type converter that stores a LimitListDBO as one JSON text column through Moshi with Kotlin
 * reflection. A fresh Moshi and adapter are built on every call, so the two directions share no
 * state.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class LimitListConverter {

    private fun getMoshi(): JsonAdapter<LimitListDBO> {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(LimitListDBO::class.java)
    }

    @TypeConverter
    fun fromLimitListDBO(value: LimitListDBO?): String {
        return getMoshi().toJson(value)
    }

    @TypeConverter
    fun toLimitListDBO(value: String): LimitListDBO? {
        return getMoshi().fromJson(value)
    }
}
