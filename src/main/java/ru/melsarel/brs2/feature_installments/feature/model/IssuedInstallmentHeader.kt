/*
 * An Item with two flags, both false when built without arguments.
 */
package ru.melsarel.brs2.feature_installments.feature.model

import ru.melsarel.brs2.utils.ui_base.Item

data class IssuedInstallmentHeader(
    val hideButtonVisibility: Boolean = false,
    val isHidden: Boolean = false
) : Item
