/*
 * Turns a story's domain slides into parcelable UI slide models: toSlidesUiData orders the story's
 * slides by orderNum and passes each through toUiData, which copies the slide's fields into a
 * StorySlideUIModel and drops any slide that has no image for the chosen theme.
 */
package ru.melsarel.brs2.featureMain.model.ui_model.stories

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.featureMain.model.data.SlideType
import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.featureMain.model.data.StorySlideModel
import ru.melsarel.brs2.featureMain.model.data.getImage
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

@Parcelize
data class StorySlideUIModel(
    val id: Int,
    val name: TextData = TextData.empty,
    val timeDisplay: Int = 5,
    val image: ImageModel,
    val buttonName: TextData = TextData.empty,
    val buttonLink: String? = null,
    val slideType: SlideType,
    val suggestionId: Long,
) : Serializable, Parcelable

fun StoryModel.toSlidesUiData(isDarkTheme: Boolean = false): List<StorySlideUIModel> {
    // sortedBy is stable, so slides with equal orderNum keep their list order, and mapNotNull
    // leaves out every slide whose toUiData returned null.
    return slides.sortedBy { it.orderNum }.mapNotNull { slide ->
        slide.toUiData(isDarkTheme)
    }
}

fun StorySlideModel.toUiData(isDarkTheme: Boolean = false): StorySlideUIModel? {
    // When getImage finds nothing for this theme, the whole slide becomes null rather than a model
    // without an image.
    val image = getImage(isDarkTheme) ?: return null
    return StorySlideUIModel(
        id = slideId,
        name = name.toTextData(),
        timeDisplay = displayTimeSeconds,
        image = image,
        buttonName = buttonName.toTextData(),
        buttonLink = buttonLink,
        slideType = slideType,
        suggestionId = suggestionId.toLong(),
    )
}
