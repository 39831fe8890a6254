/*
 * Lets Room store a list of ProductForOperationDBO in one text column by writing the list as JSON
 * and reading it back. Both converters share the same list adapter.
 */
package ru.melsarel.brs2.core_db.model.deposit_detail_info

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ListProductForOperationDBOConverter {
    /**
     * Builds a new Moshi instance and adapter on every call, with reflective Kotlin support for
     * the element class.
     */
    private fun getMoshi(): JsonAdapter<List<ProductForOperationDBO>> =
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(
                Types.newParameterizedType(
                    List::class.java,
                    ProductForOperationDBO::class.java
                )
            )

    @TypeConverter
    fun fromListProductForOperationDBO(value: List<ProductForOperationDBO>?): String =
        getMoshi().toJson(value)

    /**
     * JSON that decodes to null comes back as an empty list instead of null.
     */
    @TypeConverter
    fun toListProductForOperationDBO(value: String): List<ProductForOperationDBO> =
        getMoshi().fromJson(value) ?: emptyList()
}
