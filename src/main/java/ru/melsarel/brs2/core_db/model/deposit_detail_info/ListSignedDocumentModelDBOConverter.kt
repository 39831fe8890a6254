/*
 * Lets Room store a list of SignedDocumentModelDBO in one text column by writing the list as JSON
 * and reading it back. Both converters share one adapter builder.
 */
package ru.melsarel.brs2.core_db.model.deposit_detail_info

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ListSignedDocumentModelDBOConverter {
    /**
     * A fresh Moshi instance and list adapter are built on each conversion, with reflective Kotlin
     * support.
     */
    private fun getMoshi(): JsonAdapter<List<SignedDocumentModelDBO>> =
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(
                Types.newParameterizedType(
                    List::class.java,
                    SignedDocumentModelDBO::class.java
                )
            )

    @TypeConverter
    fun fromListSignedDocumentModelDBO(value: List<SignedDocumentModelDBO>): String =
        getMoshi().toJson(value)

    /**
     * A stored JSON null is turned into an empty list, so callers never receive null.
     */
    @TypeConverter
    fun toListSignedDocumentModelDBO(value: String): List<SignedDocumentModelDBO> =
        getMoshi().fromJson(value) ?: emptyList()
}
