/*
 * Holds a list of user banner models and the selected index, which starts at zero, as one
 * main-screen item.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.UserBannerUiModel

data class UserBannerItemUiModel(
    val list: List<UserBannerUiModel> = emptyList(),
    val selectedItem: Int = 0
) : MainItemsUIModel()
