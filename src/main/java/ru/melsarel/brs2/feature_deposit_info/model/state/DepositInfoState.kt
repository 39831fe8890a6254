/*
 * Closed set of deposit-detail states: loading, empty, failure with a message string, or success
 * with a DepositDetail.
 */
package ru.melsarel.brs2.feature_deposit_info.model.state

import ru.melsarel.brs2.feature_deposit_info.model.DepositDetail

sealed class DepositInfoState {
    object Loading : DepositInfoState()
    object Empty : DepositInfoState()
    data class Error(val msg: String) : DepositInfoState()
    data class Success(val info: DepositDetail) : DepositInfoState()
}
