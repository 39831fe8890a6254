/*
 * Holds what a notification card shows: header and body text, an optional image and background, a
 * closeable flag, and the source NotificationModel.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.featureMain.model.data.NotificationModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

data class NotificationItemUIModel(
    val header: TextData,
    val text: TextData,
    val image: ImageModel?,
    val background: ImageModel?,
    val closeable: Boolean,
    val parentData: NotificationModel,
)
