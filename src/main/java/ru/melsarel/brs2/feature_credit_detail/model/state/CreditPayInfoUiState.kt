/*
 * Holds pay info screen state; defaults start with no detail, unpaid and not loading.
 */
package ru.melsarel.brs2.feature_credit_detail.model.state

import ru.melsarel.brs2.feature_credit_detail.model.detail.CreditDetail

data class CreditPayInfoUiState(
    val creditDetail: CreditDetail? = null,
    val isCreditPaid: Boolean = false,
    val isLoading: Boolean = false
)
