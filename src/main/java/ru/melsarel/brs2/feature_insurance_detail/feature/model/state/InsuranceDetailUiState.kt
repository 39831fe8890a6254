/*
 * Holds the insurance shown on the detail screen and the list it belongs to.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.model.state

import ru.melsarel.brs2.feature_insurance_detail.feature.model.InsuranceDetailUiModel

internal data class InsuranceDetailUiState(
    val currentInsurance: InsuranceDetailUiModel = InsuranceDetailUiModel(),
    val insurancesList: List<InsuranceDetailUiModel> = emptyList()
) {
    /**
     * Matches by initData only; returns -1 when no item in the list matches.
     */
    fun getIndexOfCurrentItem() = insurancesList.indexOf(insurancesList.firstOrNull { it.initData == currentInsurance.initData })
}
