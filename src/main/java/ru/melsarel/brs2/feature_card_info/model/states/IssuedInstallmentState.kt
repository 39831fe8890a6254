/*
 * Sealed states for issued-installment info: loading, empty, or a loaded
 * IssuedInstallmentInfoModel.
 */
package ru.melsarel.brs2.feature_card_info.model.states

import ru.melsarel.brs2.feature_card_info.model.IssuedInstallmentInfoModel

sealed class IssuedInstallmentState {
    object Loading : IssuedInstallmentState()
    /**
     * cardId defaults to null when no card is given.
     */
    data class Empty(val cardId: Int? = null) : IssuedInstallmentState()
    data class IssuedInstallmentInfo(
        val info: IssuedInstallmentInfoModel
    ) : IssuedInstallmentState()
}
