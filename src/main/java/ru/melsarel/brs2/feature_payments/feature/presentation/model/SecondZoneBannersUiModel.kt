/*
 * Holds the second-zone banners to show and the index of the selected one, defaulting to the
 * first.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.SecondZoneBannerItemUIModel
import ru.melsarel.brs2.utils.ui_base.Item

data class SecondZoneBannersUiModel(
    val list: List<SecondZoneBannerItemUIModel>,
    val selectedItem: Int = 0
) : Item
