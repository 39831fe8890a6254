/*
 * Holds the main fee and the destination fee of an account-to-account transfer, and NULL pairs two
 * FeeValue.NULL entries.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.model

import ru.melsarel.brs2.commons.modules.core.domain.FeeValue

data class AccountToAccountTransferFee(val fee: FeeValue,
                                       val destinationFee: FeeValue) {
    companion object {
        val NULL = AccountToAccountTransferFee(FeeValue.NULL, FeeValue.NULL)
    }
}
