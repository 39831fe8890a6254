/*
 * Holds the data for one story slide, with separate light and dark theme images, and can be passed
 * between Android components as a Parcelable.
 */
package ru.melsarel.brs2.featureMain.model.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.utils.general_models.models.ImageModel

/**
 * Parcelize generates the parcel writing and reading from the constructor properties, so every
 * property type, including ImageModel and SlideType, must be parcelable.
 */
@Parcelize
data class StorySlideModel(
    val buttonLink: String,
    val buttonName: String,
    val displayTimeSeconds: Int,
    val isDarkEnable: Boolean,
    val isLightEnable: Boolean,
    val name: String,
    val slideType: SlideType,
    val suggestionId: Int,
    val orderNum: Int,
    val slideId: Int,
    val lightTheme: ImageModel,
    val darkTheme: ImageModel,
) : Parcelable
