/*
 * Parcelable and Serializable story entry for the stories row. It holds the viewed flag, the image
 * and, optionally, the StoryModel it was built from.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.ui_base.Item

@Parcelize
data class StoryItemUIModel(
    val isViewed: Boolean,
    val imageModel: ImageData,
    val parentData: StoryModel? = null
) : Serializable, Parcelable, Item
