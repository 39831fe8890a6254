/*
 * Turns a story's slide list into a JSON string and back with Moshi, so Room can keep the whole
 * list in one text column.
 */
package ru.melsarel.brs2.core_db.model.stories

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class StorySlideConverter {
    /**
     * Builds a new Moshi instance and adapter on every conversion. The parameterized type gives
     * Moshi the element type that the plain List class would lose.
     */
    private fun getMoshi(): JsonAdapter<List<StorySlideModelDBO>> {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        return moshi.adapter(
            Types.newParameterizedType( // Указание что ты конвертишь именно лист
                List::class.java,
                StorySlideModelDBO::class.java
            )
        )
    }

    @TypeConverter
    fun fromSlidesModel(value : List<StorySlideModelDBO>) : String {
        return getMoshi().toJson(value)
    }

    @TypeConverter
    fun toSlidesModel(value : String) : List<StorySlideModelDBO> {
        // fromJson yields null for a JSON null, which becomes an empty list.
        return getMoshi().fromJson(value) ?: emptyList()
    }
}
