/*
 * Room type converter that stores a list of ProductBenefitDBO as JSON text through Moshi,
 * rebuilding the adapter on every call.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ListProductBenefitDBOConverter {
    private fun getMoshi(): JsonAdapter<List<ProductBenefitDBO>> {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(Types.newParameterizedType(List::class.java, ProductBenefitDBO::class.java))
    }

    @TypeConverter
    fun fromContractRateDBO(value: List<ProductBenefitDBO>?): String {
        return getMoshi().toJson(value)
    }

    @TypeConverter
    fun toContractRateDBO(value: String): List<ProductBenefitDBO> {
        // A null list written above becomes JSON "null", which reads back here as an empty list,
        // so null does not survive a round trip.
        return getMoshi().fromJson(value) ?: emptyList()
    }
}
