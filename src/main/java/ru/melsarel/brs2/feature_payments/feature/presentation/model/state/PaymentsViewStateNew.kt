/*
 * Holds the screen as a single flat list of Item rows, empty by default.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.utils.ui_base.Item

data class PaymentsViewStateNew(
    val uiList: List<Item> = emptyList(),
)
