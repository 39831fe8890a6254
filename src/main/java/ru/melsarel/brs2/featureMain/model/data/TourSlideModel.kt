/*
 * Parcelable slide with a title, subtitle and image; @Parcelize generates the parcel code so
 * instances can travel in a Bundle.
 */
package ru.melsarel.brs2.featureMain.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class TourSlideModel(
    val id: Int,
    val title: TextData,
    val subtitle: TextData,
    val image: ImageModel,
    val isTemplate: Boolean
):Parcelable
