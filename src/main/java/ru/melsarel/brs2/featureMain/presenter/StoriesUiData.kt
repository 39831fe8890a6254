/*
 * Builds the stories UI model from a fixed story list, choosing images for the theme given on each
 * call.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.featureMain.model.ui_model.StoriesItemUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.toUiData

class StoriesUiData(private val stories: List<StoryModel>) : (Boolean) -> StoriesItemUIModel {
    override fun invoke(darkTheme: Boolean): StoriesItemUIModel {
        // A new mapper is made per call, so a theme change applies without rebuilding this object.
        return stories.toUiData(StoryImageMapper(isDarkTheme = darkTheme))
    }
}
