/*
 * Immutable state of the accruals screen whose defaults describe a fresh screen: a toolbar title
 * taken from a string resource, no loading, the initial item list and no scroll-to-top request.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.presentation.model.initialMyAccrualsUiList
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class PaymentsMyAccrualsState(
    val toolbarTitle: TextData = R.string.payments_invoices.toTextData(),
    val isLoading: Boolean = false,
    val list: List<Item> = initialMyAccrualsUiList(),
    val scrollToTop: EventData<Boolean>? = null
)
