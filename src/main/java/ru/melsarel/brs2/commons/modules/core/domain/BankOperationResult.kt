/*
 * Operation outcome used in domain code, convertible to the Parcelable BankOperationResultData so
 * it can be saved in a bundle.
 */
package ru.melsarel.brs2.commons.modules.core.domain

import java.util.Date

open class BankOperationResult(
    val transactionId: String,
    val operationType: String,
    val confirmType: ConfirmationOperationType,
    val otpLength: Int?,
    val feeValue: FeeValue,
    val confirmationText: String?,
    val createdAt: Date = Date(),
    private var canGetShareDocFromServer: Boolean? = null
) {
    companion object {
        val NULL = BankOperationResult("", "", ConfirmationOperationType.NULL, null, FeeValue.NULL, null)
    }

    /**
     * The copy constructor takes only the six main fields, so createdAt becomes the current time
     * and canGetShareDocFromServer becomes null.
     */
    constructor(aBankOperationResult: BankOperationResult) : this(
        aBankOperationResult.transactionId,
        aBankOperationResult.operationType,
        aBankOperationResult.confirmType,
        aBankOperationResult.otpLength,
        aBankOperationResult.feeValue,
        aBankOperationResult.confirmationText
    )

    /**
     * Passes all eight fields, including createdAt and the share flag, so converting back with
     * toBankOperationResult keeps them.
     */
    fun toBankOperationResultData() = BankOperationResultData(
        transactionId, operationType, confirmType, otpLength, feeValue, confirmationText, createdAt, canGetShareDocFromServer
    )
}
