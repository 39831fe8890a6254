/*
 * Converts a list of user banners into a main-screen banner item by mapping each banner to its UI
 * model, leaving the selection at zero.
 */
@file:JvmName("UserBannerItemUiModelKt")

package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.common_functionality.model.UserBanner
import ru.melsarel.brs2.common_functionality.model.toUiModel

fun List<UserBanner>.toUIModel(): UserBannerItemUiModel
        = UserBannerItemUiModel(list = this.map { it.toUiModel() })
