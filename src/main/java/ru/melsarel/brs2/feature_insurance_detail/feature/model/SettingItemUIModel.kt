/*
 * Describes one settings row, with an optional icon, a title, info text and a click callback.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

data class SettingItemUIModel(
    val icon: ImageData = ImageData.ImageModel(ImageModel.NULL),
    val title: TextData,
    val info: TextData = TextData.empty,
    val itemClick: ((SettingItemUIModel) -> Unit)? = null
) {
    /**
     * Derived on every read, so a row counts as clickable exactly when a callback is set.
     */
    val isClickable
        get() = itemClick != null
}
