/*
 * Describes one state of the insurance detail screen, pairing loaded and selected flags with the
 * starting and loaded data.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.model

import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel

/**
 * All fields have defaults, so an empty constructor call gives the unloaded, unselected state.
 */
data class InsuranceDetailUiModel(
    val isLoaded : Boolean = false,
    val isSelected : Boolean = false,
    val initData : InsuranceSportModel? = null,
    val loadedData : InsuranceDetailModel? = null
)
