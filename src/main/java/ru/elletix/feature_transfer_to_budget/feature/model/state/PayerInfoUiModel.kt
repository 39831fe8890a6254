/*
 * Holds the payer section's display state: a collapsed flag, text values with a per-field enabled
 * flag, and KPP visibility, with stateIsValid judging completeness.
 */
package ru.elletix.feature_transfer_to_budget.feature.model.state

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.isNotNull

data class PayerInfoUiModel(
    val isCollapsed: Boolean = true,
    val status: TextData = TextData.empty,
    val statusIsEnable: Boolean = false,
    val fio: TextData = TextData.empty,
    val fioIsEnable: Boolean = false,
    val inn: TextData = TextData.empty,
    val innIsEnable: Boolean = false,
    val kpp: TextData = TextData.empty,
    val kppIsEnable: Boolean = false,
    val kppVisibility: Boolean = false
) {
    /**
     * Only status, fio and inn are consulted; kpp, kppVisibility and the enabled flags play no
     * part in the result.
     */
    fun stateIsValid(): Boolean {
        return status.isNotBlank().isNotNull() &&
                fio.isNotBlank().isNotNull() &&
                inn.isNotBlank().isNotNull()
    }
}
