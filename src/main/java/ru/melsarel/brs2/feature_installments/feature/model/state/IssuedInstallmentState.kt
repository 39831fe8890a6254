/*
 * Immutable screen state holding a loading flag, the items to display and an optional error text;
 * the defaults describe an idle, empty, error-free screen.
 */
package ru.melsarel.brs2.feature_installments.feature.model.state

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class IssuedInstallmentState(
    val isLoading: Boolean = false,
    val uiList: List<Item> = emptyList(),
    val error: TextData? = null
)
