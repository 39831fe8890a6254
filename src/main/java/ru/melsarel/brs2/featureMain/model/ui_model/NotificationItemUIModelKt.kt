/*
 * Converts NotificationModel data into notification UI items, either singly or as a list wrapped
 * in NotificationItemListUIModel.
 */
@file:JvmName("NotificationItemUIModelKt")

package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.featureMain.model.data.NotificationModel
import ru.melsarel.brs2.utils.toTextData

fun List<NotificationModel>.toUiData(): NotificationItemListUIModel {
    return NotificationItemListUIModel(
        this.map {
            it.toUiData()
        }
    )
}

fun NotificationModel.toUiData(): NotificationItemUIModel {
    // Only a notifyScope equal to DO_NOT_CLOSE makes the item non-closeable; every other value
    // leaves it closeable.
    return NotificationItemUIModel(
        header = this.notifyHeader.toTextData(),
        text = this.notifyText.toTextData(),
        image = this.image,
        background = this.background,
        closeable = this.notifyScope != "DO_NOT_CLOSE",
        parentData = this
    )
}
