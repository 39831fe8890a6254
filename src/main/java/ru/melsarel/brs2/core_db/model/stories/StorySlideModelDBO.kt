/*
 * Holds one slide of a story. It has no Room annotations and is stored as a JSON element inside
 * its story's row.
 */
package ru.melsarel.brs2.core_db.model.stories

data class StorySlideModelDBO(
    val slideId: Int,
    val buttonLink : String,
    val buttonName : String,
    val displayTimeSeconds: Int,
    val isDarkEnable : Boolean,
    val isLightEnable: Boolean,
    val name : String,
    val slideType: String,
    val suggestionId: Int,
    val orderNum: Int,
    val lightTheme: String,
    val darkTheme: String,
)
