/*
 * Room type converter that stores a nullable ProductDetailAdditionalDBO as JSON text through Moshi
 * with Kotlin reflection.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ProductDetailAdditionalConverter {
    /**
     * This is built anew on each call, so no Moshi instance or adapter is shared between
     * conversions.
     */
    private fun getMoshi(): JsonAdapter<ProductDetailAdditionalDBO> {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(ProductDetailAdditionalDBO::class.java)
    }

    @TypeConverter
    fun fromProductDetailAdditionalDBO(value: ProductDetailAdditionalDBO?): String {
        return getMoshi().toJson(value)
    }

    @TypeConverter
    fun toProductDetailAdditionalDBO(value: String): ProductDetailAdditionalDBO? {
        // Returns null for the JSON text "null"; malformed text makes Moshi throw instead.
        return getMoshi().fromJson(value)
    }
}
