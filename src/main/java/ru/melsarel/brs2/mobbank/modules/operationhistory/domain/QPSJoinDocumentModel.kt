/*
 * Immutable snapshot of a QPS join document whose one behaviour is building a BankOperationResult
 * from itself. Most constructor properties are private and unread in this class, yet as data class
 * properties they still take part in equals, hashCode, toString and copy.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import java.util.Date

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue

/**
 * Only id, confirmType, operationType and phone have public getters, so other classes can read
 * only those four values.
 */
data class QPSJoinDocumentModel(
    val id: String,
    private val title: String,
    private val state: OperationState,
    private val time: Date,
    private val personalAgreementSigned: Boolean,
    private val homeBankIsFavorite: Boolean,
    private val sourceType: BankProductType,
    private val sourceAccount: String,
    private val sourceCardMask: String,
    private val sourceIdBlank: String,
    val confirmType: ConfirmationOperationType,
    val operationType: String,
    val phone: String,
    private val otpLength: Int,
) {
    /**
     * Only id, type, confirmation type and OTP length are carried over; commission is always
     * FeeValue.NULL and there is no confirmation text.
     */
    fun toBankOperationResult(): BankOperationResult = BankOperationResult(
        transactionId = id,
        operationType = operationType,
        confirmType = confirmType,
        otpLength = otpLength,
        feeValue = FeeValue.NULL,
        confirmationText = null,
    )
}
