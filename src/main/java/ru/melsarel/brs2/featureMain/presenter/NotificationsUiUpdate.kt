/*
 * Rebuilds the screen's item list from new notifications by reading the current UI data, then
 * dropping, replacing or appending the notifications block. It then re-sorts the list with
 * MyBankSortedUIItemsHelper and pushes it through updateUi.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.data.NotificationModel
import ru.melsarel.brs2.featureMain.model.ui_model.NotificationItemListUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.toUiData
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.isNull

internal suspend fun MyBankNewViewModel.updateNotificationsUi(notifications : List<NotificationModel>){
    // Holding the lock from getUIData through updateUi stops another holder of mutexUpdateUI from
    // writing between this read and this write.
    mutexUpdateUI.withLock {
        val data = getUIData()
        val newCardData = if (notifications.isEmpty()){
            // No notifications: drop the notifications block and any null items
            data.listContent.mapNotNull { uiData -> uiData.takeIf { (it as? NotificationItemListUIModel).isNull() } }
        }else{
            val crd = notifications.toUiData()
            var isContain = false
            // Replace the existing notifications block, or append it when there was none
            val newData = data.listContent.map {uiData->
                (if (uiData is NotificationItemListUIModel){
                    isContain = true
                    crd
                }else null) ?: uiData
            }
            // When crd is null, nothing is appended, and the map's elvis fallback has already kept
            // any existing notifications block unchanged.
            if (isContain.not() && crd.isNotNull()){
                newData.toMutableList().apply {
                    add(crd!!)
                }.toList()
            }else newData

        }
        updateUi(data.copy(listContent = MyBankSortedUIItemsHelper.sortedMainItem(newCardData)))
    }
}
