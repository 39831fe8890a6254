/*
 * Room type converter that stores a list of ProductBalanceDBO in one string column as JSON and
 * parses it back with Moshi and Kotlin reflection.
 */
package ru.melsarel.brs2.core_db.model.my_bank

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO

class ListProductBalanceDBOConverter {

    /**
     * A new Moshi instance and adapter are built on every conversion call, and nothing is cached
     * between calls.
     */
    private fun getMoshi(): JsonAdapter<List<ProductBalanceDBO>> {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        return moshi.adapter<List<ProductBalanceDBO>>(Types.newParameterizedType(List::class.java, ProductBalanceDBO::class.java))
    }

    @TypeConverter
    fun fromListSignedDocumentModelDBO(value: List<ProductBalanceDBO>): String {
        return getMoshi().toJson(value)
    }

    @TypeConverter
    fun toListSignedDocumentModelDBO(value: String): List<ProductBalanceDBO> {
        // Moshi returns null when the stored JSON is a literal null, and this call turns that into
        // an empty list.
        return getMoshi().fromJson(value) ?: emptyList()
    }
}
