/*
 * Immutable state of the address accruals screen: a title from string resources, a loading flag,
 * an item list that starts from initialAddressAccrualsUiList, and scroll and refresh signals
 * wrapped in EventData.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.presentation.model.initialAddressAccrualsUiList
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Both EventData fields default to null, so a freshly built state carries no scroll or refresh
 * event.
 */
data class PaymentsAddressAccrualsState(
    val toolbarTitle: TextData = R.string.payments_invoices.toTextData(),
    val isLoading: Boolean = false,
    val list: List<Item> = initialAddressAccrualsUiList(),
    val scrollToTop: EventData<Boolean>? = null,
    /** set by the view model with each list it publishes: true answers a pull-to-refresh */
    val swipeRefresh: EventData<Boolean>? = null,
)
