/*
 * Room type converters that store a SmsNotificationStatusDBO column as JSON text through Moshi and
 * parse it back when read.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class SmsNotificationStatusConverter {
    /**
     * Builds a new Moshi instance and adapter on every call; KotlinJsonAdapterFactory maps the
     * data class's constructor parameters by reflection.
     */
    private fun getMoshi(): JsonAdapter<SmsNotificationStatusDBO> {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(SmsNotificationStatusDBO::class.java)
    }

    @TypeConverter
    fun fromSmsNotificationStatusDBO(value: SmsNotificationStatusDBO?): String = getMoshi().toJson(value)

    @TypeConverter
    fun toSmsNotificationStatusDBO(value: String): SmsNotificationStatusDBO? = getMoshi().fromJson(value)
}
