/*
 * Rebuilds a given BankOperationResult with url and returnUrl added; confirmation text is set to
 * null and createdAt is fresh.
 */
package ru.melsarel.brs2.commons.modules.core.domain

class BankOperation3DSecureResult(bankOperationResult: BankOperationResult, val url: String, val returnUrl: String) : BankOperationResult(
    bankOperationResult.transactionId, bankOperationResult.operationType, bankOperationResult.confirmType, bankOperationResult.otpLength, bankOperationResult.feeValue, null,
)
