/*
 * Carries one story's light and dark images, viewed and ordering flags, and its slides, and is
 * Parcelable so it can be passed between Android components.
 */
package ru.melsarel.brs2.featureMain.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel

/**
 * When isFixedOrder is set, sorted() treats orderNum as a 1-based position, so orderNum 3 lands at
 * index 2 if it is in range; slides default to an empty list.
 */
@Parcelize
data class StoryModel(
    val isDarkEnable: Boolean,
    val isLightEnable: Boolean,
    val isFixedOrder: Boolean,
    val isViewTrackingEnabled: Boolean,
    val isViewed: Boolean,
    val name: String,
    val storyType: String,
    val orderNum: Int,
    val storyId: Int,
    val lightTheme: ImageModel,
    val darkTheme: ImageModel,
    val isSlidesEnabled: Boolean,
    val slides: List<StorySlideModel> = emptyList(),
):Parcelable
