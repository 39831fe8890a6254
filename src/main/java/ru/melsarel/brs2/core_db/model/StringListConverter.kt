/*
 * Room type converter that stores a List<String> column as JSON array text and reads it back; each
 * call builds a new Moshi instance and adapter.
 */
package ru.melsarel.brs2.core_db.model

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class StringListConverter {
    private fun getMoshi(): JsonAdapter<List<String>> {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val type = Types.newParameterizedType(List::class.java, String::class.java)

        return moshi.adapter(type)
    }


    @TypeConverter
    fun fromSlidesModel(value: List<String>): String {
        return getMoshi().toJson(value)
    }

    @TypeConverter
    fun toSlidesModel(value: String): List<String> {
        // Text that parses to JSON null gives an empty list, so readers never get null.
        return getMoshi().fromJson(value) ?: emptyList()
    }
}
