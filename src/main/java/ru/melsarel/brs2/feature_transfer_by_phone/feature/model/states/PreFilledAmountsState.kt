/*
 * Holds the prefilled amounts either as a list of amount line models or as the single Empty object
 * when there are none to show.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states

import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel

/**
 * Состояния для списка предзаполненных сумм
 */
sealed class PreFilledAmountsState {
    data class PreFilledAmountList(val preFilledAmountsList: List<AmountLineUIModel>) : PreFilledAmountsState()
    object Empty : PreFilledAmountsState()
}
