/*
 * Room type converter that turns a list of CategoryAccrualsDBO into one JSON string and back,
 * using Moshi.
 */
package ru.melsarel.brs2.core_db.model.payments

import androidx.room.TypeConverter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class CategoryAccrualsTypeConverter {
    private fun getMoshi(): JsonAdapter<List<CategoryAccrualsDBO>> {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(Types.newParameterizedType(List::class.java, CategoryAccrualsDBO::class.java))
    }

    @TypeConverter
    fun fromCategoryAccruals(value: List<CategoryAccrualsDBO>): String {
        return getMoshi().toJson(value)
    }

    @TypeConverter
    fun toCategoryAccruals(value: String): List<CategoryAccrualsDBO> {
        // A stored JSON null gives an empty list instead of null.
        return getMoshi().fromJson(value) ?: listOf()
    }

}
