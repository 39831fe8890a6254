/*
 * Groups settings rows under one titled block, keeping the order of the list.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.model

import ru.melsarel.brs2.utils.help_data.TextData

data class SettingsBlockUiModel(
    val title: TextData,
    val settings: List<SettingItemUIModel>
)
