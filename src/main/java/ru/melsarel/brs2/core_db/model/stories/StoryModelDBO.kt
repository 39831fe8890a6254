/*
 * Room entity for one row of the stories table, keyed by storyId. Slides default to an empty list,
 * and Room can store them only through a type converter.
 */
package ru.melsarel.brs2.core_db.model.stories

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stories")
data class StoryModelDBO(
    @PrimaryKey
    val storyId: Int,
    val isDarkEnable : Boolean,
    val isLightEnable: Boolean,
    val isFixedOrder: Boolean,
    val isViewTrackingEnabled: Boolean,
    val isViewed : Boolean,
    val name : String,
    val storyType: String,
    val orderNum: Int,
    val lightTheme: String,
    val darkTheme: String,
    val isSlidesEnabled: Boolean,
    val slides : List<StorySlideModelDBO> = emptyList()
)
