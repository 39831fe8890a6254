/*
 * Pairs insurance programs with a callback that receives one program and a Boolean.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

import ru.melsarel.brs2.utils.general_models.models.InsuranceProgramModel

data class InsuranceStatus(
    val list: List<InsuranceProgramModel>,
    val clickListener: (InsuranceProgramModel, Boolean) -> Unit,
)
