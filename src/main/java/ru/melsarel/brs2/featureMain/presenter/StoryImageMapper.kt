/*
 * Picks each story's image for the light or dark theme fixed at construction; the result may be
 * null.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.featureMain.model.data.getImage
import ru.melsarel.brs2.utils.general_models.models.ImageModel

class StoryImageMapper(private val isDarkTheme: Boolean) : (StoryModel) -> ImageModel? {
    override fun invoke(story: StoryModel): ImageModel? {
        return story.getImage(isDarkTheme)
    }
}
