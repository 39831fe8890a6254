/*
 * Holds everything needed to show one notification: its texts, colour, link target, optional
 * images and untyped extra parameters. As a data class it compares by value. Only the three images
 * and notifyParams may be null.
 */
package ru.melsarel.brs2.featureMain.model.data

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.notification.NotificationType

data class NotificationModel(
    val id: Int,
    val title: String,
    val color: String,
    val typeCode: NotificationType,
    val notifyScope: String,
    val deepLink: String,
    val actionTitle: String,
    val notifyHeader: String,
    val notifyText: String,
    val image: ImageModel?,
    val background: ImageModel?,
    val icon: ImageModel?,
    val className: String,
    val message: String,
    val idBlank: String,
    val notifyParams: Any?
)
