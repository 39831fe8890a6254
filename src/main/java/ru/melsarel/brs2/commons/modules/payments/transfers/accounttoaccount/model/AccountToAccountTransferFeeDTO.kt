package ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.model

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

/**
 * All fields stay null unless filled by deserialization of the server response.
 */
class AccountToAccountTransferFeeDTO : ServerResult() {
    val amount: Long? = null
    val comment: String? = null
    val currency: String? = null
    val destinationFeeAmount: Long? = null
    val destinationFeeComment: String? = null
    val destinationFeeCurrency: String? = null
}
