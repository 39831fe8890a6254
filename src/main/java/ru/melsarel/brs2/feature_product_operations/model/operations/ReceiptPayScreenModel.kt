/*
 * Holds one pay line's name, quantity and total money as nullable TextData for display.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

import ru.melsarel.brs2.utils.help_data.TextData

data class ReceiptPayScreenModel(
    val name: TextData?,
    val quantityString: TextData?,
    val totalMoneyString: TextData?
)
