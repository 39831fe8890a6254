package ru.melsarel.brs2.commons.modules.core.domain

import com.google.gson.annotations.SerializedName

open class BankOperationDTO : ServerResult() {
    private var id: String? = null
    private var fee: Long? = null
    private var feeCurrency: String? = null
    private var feeComment: String? = null
    var operationType: String? = null
        private set
    @SerializedName("confirmType")
    private var confirmTypeStr: String? = null
    var otpLength: Int? = null
        private set
    var confirmText: String? = null
        private set
    val confirmType: ConfirmationOperationType
        get() = ConfirmationOperationType.fromStringValue(this.confirmTypeStr)

    /**
     * The fee currency falls back to RUR when none came; the fee and comment may stay null.
     */
    fun getFee(): FeeValue = FeeValue(fee, feeCurrency ?: "RUR", feeComment)

    /**
     * A missing id or type becomes an empty string rather than null.
     */
    open fun toDomain(): BankOperationResult = BankOperationResult(this.id ?: "", this.operationType ?: "", confirmType, this.otpLength, getFee(), this.confirmText)
}
