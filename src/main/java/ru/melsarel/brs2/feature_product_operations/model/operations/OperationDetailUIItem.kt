/*
 * A title and value row whose button stays hidden and does nothing unless set.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

import ru.melsarel.brs2.utils.help_data.TextData

data class OperationDetailUIItem(
    val title: TextData,
    val value: TextData,
    val isButtonVisible: Boolean = false,
    val buttonAction: () -> Unit = {}
)
