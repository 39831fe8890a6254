/*
 * State of the chapter search screen; by default the toolbar shows the payments string and the
 * paged list is PagingData.empty(), so nothing is listed until another value replaces it.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import androidx.paging.PagingData
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchPagingUiModel
import ru.melsarel.brs2.utils.help_data.TextData

data class PaymentsSearchByChapterViewState(
    val toolbarTitle: TextData = TextData.set(R.string.payments),
    val payments: PagingData<PaymentSearchPagingUiModel> = PagingData.empty()
)
