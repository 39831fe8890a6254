/*
 * Room type converter that stores a list of ConditionWithNullableNameDBO as one JSON string
 * column. It uses Moshi with Kotlin reflection in both directions.
 */
package ru.melsarel.brs2.core_db.model.account_detail_info

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ListConditionWithNullableNameDBOConverter {
    /**
     * Each call builds a new Moshi instance and adapter. The parameterized List type is needed
     * because the element type is erased at runtime.
     */
    private fun getMoshi(): JsonAdapter<List<ConditionWithNullableNameDBO>> = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter(Types.newParameterizedType(List::class.java, ConditionWithNullableNameDBO::class.java))

    @TypeConverter
    fun fromListConditionWithNullableNameDBO(value: List<ConditionWithNullableNameDBO>): String = getMoshi().toJson(value)

    /**
     * A JSON null literal makes fromJson return null, which becomes an empty list. Malformed JSON
     * throws instead.
     */
    @TypeConverter
    fun toListConditionWithNullableNameDBO(value: String): List<ConditionWithNullableNameDBO> = getMoshi().fromJson(value) ?: emptyList()
}
