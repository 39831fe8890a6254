/*
 * Lets Room keep a List<SpendOperationDBO> in one text column as JSON, written and read by a Moshi
 * list adapter.
 */
package ru.melsarel.brs2.core_db.model.spend_operations

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class SpendOperationTypeConverter {

    /**
     * Rebuilt on each call, with reflection-based Kotlin support.
     */
    private fun getMoshi(): JsonAdapter<List<SpendOperationDBO>> =
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(Types.newParameterizedType(List::class.java, SpendOperationDBO::class.java))

    @TypeConverter
    fun fromSpendCategoryDBO(value: List<SpendOperationDBO>): String =
        getMoshi().toJson(value)

    /**
     * JSON null yields an empty list, not null.
     */
    @TypeConverter
    fun toSpendCategoryDBO(value: String): List<SpendOperationDBO> =
        getMoshi().fromJson(value) ?: emptyList()
}
