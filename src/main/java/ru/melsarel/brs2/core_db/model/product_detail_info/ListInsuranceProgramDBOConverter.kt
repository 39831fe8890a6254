/*
 * Room type converter that stores a list of InsuranceProgramDBO as JSON text through Moshi. The
 * parameterized List type tells Moshi the element class despite erasure.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ListInsuranceProgramDBOConverter {

    private fun getMoshi(): JsonAdapter<List<InsuranceProgramDBO>> {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(Types.newParameterizedType(List::class.java, InsuranceProgramDBO::class.java))
    }

    @TypeConverter
    fun fromListInsuranceProgramDBO(value: List<InsuranceProgramDBO>): String {
        return getMoshi().toJson(value)
    }

    @TypeConverter
    fun toListInsuranceProgramDBO(value: String): List<InsuranceProgramDBO> {
        // A JSON "null" parses to null and becomes an empty list here, so reads never return null.
        return getMoshi().fromJson(value) ?: emptyList()
    }
}
