/*
 * Maps story data to stories row UI models. Each story's image is fetched through the supplied
 * callback, and the kept stories are wrapped in a non-loading StoriesItemUIModel.
 */
@file:JvmName("StoriesItemUIModelKt")

package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.ImageData

fun List<StoryModel>.toUiData(getImage: (story: StoryModel) -> ImageModel?): StoriesItemUIModel {
    // Stories whose image comes back null are dropped and order is kept. For example, three
    // stories with the second lacking an image give two items.
    val uiData = this.mapNotNull { storyData ->
        val image = getImage(storyData)
        image?.let { storyData.toUiData(it) }
    }
    return StoriesItemUIModel(
            isLoading = false,
            stories = uiData
    )
}
internal fun StoryModel.toUiData(imageModel: ImageModel) = StoryItemUIModel(
    isViewed = isViewed,
    imageModel = ImageData.set(imageModel),
    parentData = this,
)
