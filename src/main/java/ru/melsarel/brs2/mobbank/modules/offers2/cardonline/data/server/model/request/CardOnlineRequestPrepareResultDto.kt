/*
 * Card request prepare reply: bank operation data inherited from BankOperationDTO plus the result
 * state, blank id, texts, session and name. Its transactionId is private, so callers reach it only
 * through getBankOperationResult.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.model.request

import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult

class CardOnlineRequestPrepareResultDto(
        private val transactionId: String?,
        val state: String?,
        val idBlank: String?,
        val title: String?,
        val description: String?,
        val sessionId: String?,
        val fullName: String?
) : BankOperationDTO() {

    /**
     * A null transactionId or operationType becomes an empty string; the other fields pass through
     * as inherited.
     */
    fun getBankOperationResult(): BankOperationResult {
        return BankOperationResult(
                transactionId = transactionId ?: "",
                operationType = operationType ?: "",
                confirmType = confirmType,
                otpLength = otpLength,
                feeValue = getFee(),
                confirmationText = confirmText
        )
    }
}
