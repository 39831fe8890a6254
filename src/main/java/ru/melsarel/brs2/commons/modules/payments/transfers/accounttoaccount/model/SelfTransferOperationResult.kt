/*
 * Domain result of a self transfer. It copies transaction id, operation type, confirm type, OTP
 * length and fee from an existing BankOperationResult, passes null as the last base argument, and
 * adds a destination fee built from three raw values.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.model

import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue

class SelfTransferOperationResult(bankOperationResult: BankOperationResult,
                                  destinationFeeAmount: Long?,
                                  destinationFeeCurrency: String?,
                                  destinationFeeComment: String?
) : BankOperationResult(
        bankOperationResult.transactionId,
        bankOperationResult.operationType,
        bankOperationResult.confirmType,
        bankOperationResult.otpLength,
        bankOperationResult.feeValue,
        null) {
    /**
     * Built once at construction, and every part may be null when the server sent no destination
     * fee.
     */
    val destinationFee: FeeValue = FeeValue(destinationFeeAmount, destinationFeeCurrency, destinationFeeComment)

    companion object {
        private val NULL = SelfTransferOperationResult(BankOperationResult.NULL, null, null, null)
    }
}
