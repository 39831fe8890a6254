/*
 * One quick action: its label, a style value and the callback it invokes.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.utils.help_data.TextData

data class FavoritePaymentQuickAction(
    val name: TextData,
    val style: Int,
    val action: () -> Unit
)
