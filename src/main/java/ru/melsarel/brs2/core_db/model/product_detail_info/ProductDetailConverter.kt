/*
 * Turns a ProductDetailDBO into JSON text for a Room column and back, using Moshi with Kotlin
 * reflection.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Конвертер для преобразования ProductDetailDBO в строку и обратно
 */
class ProductDetailConverter {

    /**
     * The getter builds a new Moshi instance and adapter on each access, so every conversion gets
     * its own.
     */
    private val moshi: JsonAdapter<ProductDetailDBO>
        get() = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(ProductDetailDBO::class.java)

    @TypeConverter
    fun fromProductDetailDBO(value: ProductDetailDBO?): String {
        // A null value is written as the JSON text null.
        return moshi.toJson(value)
    }

    @TypeConverter
    fun toProductDetailDBO(value: String): ProductDetailDBO? {
        return moshi.fromJson(value)
    }
}
