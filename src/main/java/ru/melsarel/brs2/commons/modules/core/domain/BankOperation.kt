/*
 * JSON model for a started bank operation that exposes confirmation and fee data as read-only
 * properties and turns itself into a BankOperationResult through toBankOperationResult.
 */
package ru.melsarel.brs2.commons.modules.core.domain

import com.google.gson.annotations.SerializedName
import java.util.Date

open class BankOperation : IServerResult {
    companion object {
        val NULL = BankOperation()
    }

    /**
     * Gson maps the JSON key reqOperReferEnabled to this property; the private setters stop
     * callers from changing parsed values, while Gson sets fields directly.
     */
    @SerializedName("reqOperReferEnabled")
    var canGetShareDocFromServer: Boolean? = null
        private set
    var operationType: String? = null
        private set
    @SerializedName("confirmType")
    private var confirmTypeStr: String? = null
    private var otpLength: Int? = null
    private var confirmText: String? = null

    val confirmType: ConfirmationOperationType
        get() = ConfirmationOperationType.fromStringValue(this.confirmTypeStr)

    @SerializedName("id")
    var transactionId: String? = null
        private set
    var fee: Long? = null
        private set
    var feeCurrency: String? = null
        private set
    var feeComment: String? = null
        private set

    override val errorText: String? = null
    override val errorDescription: String? = null
    override val suggestion: String? = null
    override val status: Int? = null
    val createdAt = Date()

    val feeValue: FeeValue
        get() = FeeValue(fee, feeCurrency ?: "RUR", feeComment)

    /**
     * A missing id or type becomes an empty string, while otpLength and confirmText pass through
     * as null when absent.
     */
    fun toBankOperationResult() = BankOperationResult(transactionId ?: "", operationType ?: "", confirmType, otpLength, feeValue, confirmText)
}
