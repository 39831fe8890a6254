/*
 * One-shot messages for the operations screen: a toast text, dialog data, or None, which carries
 * no data.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class OperationsEvents {
    data class Toast(val message: TextData) : OperationsEvents()
    data class Dialog(val data: DialogData) : OperationsEvents()
    object None : OperationsEvents()
}
