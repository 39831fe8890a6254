/*
 * Sealed event type for deposit selection; its Dialog case wraps a DialogData.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class DepositSelectionEvents {
    data class Dialog(val dialog: DialogData) : DepositSelectionEvents()
}
