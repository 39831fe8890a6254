/*
 * Wraps an installment payment UI model as a list Item with two display flags, both false unless a
 * caller sets them.
 */
package ru.melsarel.brs2.feature_installments.feature.model

import ru.melsarel.brs2.utils.ui_base.Item

data class IssuedInstallmentsInfoUiModel(
    val payment: InstallmentPaymentUiModel,
    val hideButtonVisibility: Boolean = false,
    val isHidden: Boolean = false
) : Item
