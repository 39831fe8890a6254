/*
 * Closed set of one-off screen events: either no event, or a dialog that carries its DialogData.
 */
package ru.melsarel.brs2.feature_spend_operations.model.ui.state

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class SpendOperationEvents{
    object None : SpendOperationEvents()
    data class Dialog(
        val data: DialogData
    ):SpendOperationEvents()
}
