/*
 * List item wrapping notification item models, empty by default.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

data class NotificationItemListUIModel(
    val list: List<NotificationItemUIModel> = listOf(),
) : MainItemsUIModel()
