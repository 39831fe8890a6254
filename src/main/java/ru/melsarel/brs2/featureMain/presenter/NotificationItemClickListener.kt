/*
 * Callbacks for tapping or dismissing a single notification item.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.ui_model.NotificationItemUIModel

interface NotificationItemClickListener {

    fun clickNotification(notification: NotificationItemUIModel)

    fun closeNotification(notification: NotificationItemUIModel)
}
