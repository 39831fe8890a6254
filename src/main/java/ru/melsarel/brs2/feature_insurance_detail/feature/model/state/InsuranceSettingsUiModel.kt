/*
 * Settings screen state: the insurance detail, null until set, and its settings blocks, empty by
 * default.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.model.state

import ru.melsarel.brs2.feature_insurance_detail.feature.model.InsuranceDetailModel
import ru.melsarel.brs2.feature_insurance_detail.feature.model.SettingsBlockUiModel

internal data class InsuranceSettingsUiModel(
    val detail: InsuranceDetailModel? = null,
    val blocks: List<SettingsBlockUiModel> = emptyList()
)
