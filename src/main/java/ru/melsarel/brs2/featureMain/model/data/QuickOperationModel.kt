/*
 * Pairs one quick action type with the text shown for its link.
 */
package ru.melsarel.brs2.featureMain.model.data

import ru.melsarel.brs2.utils.help_data.TextData

data class QuickOperationModel(
    val actionType: ActionTypeQuick,
    val linkText: TextData,
)
