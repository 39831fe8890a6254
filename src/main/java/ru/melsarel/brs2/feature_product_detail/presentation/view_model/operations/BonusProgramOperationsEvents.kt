/*
 * Lists the one-shot events for the bonus operations screen: a dialog with its data, or None as
 * the initial placeholder value.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class BonusProgramOperationsEvents {
    data class Dialog(val data: DialogData) : BonusProgramOperationsEvents()

    /**
     * Событие-пустышка, заполнитель.
     */
    object None : BonusProgramOperationsEvents()
}
