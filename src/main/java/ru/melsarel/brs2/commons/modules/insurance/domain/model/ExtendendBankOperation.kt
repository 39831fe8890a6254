package ru.melsarel.brs2.commons.modules.insurance.domain.model

import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType

/**
 * Операция по счету с суммой и валютой (результат подготовки и исполнения оплаты полиса)
 */
data class ExtendendBankOperation(
    val transactionId: String,
    val amount: Long,
    val currency: String,
    val fee: Long,
    val feeCurrency: String,
    val feeComment: String?,
    val operationType: String,
    val confirmType: ConfirmationOperationType
) {

    val feeAmount: Long
        get() = fee

    companion object {
        val NULL = ExtendendBankOperation("", 0, "RUR", 0, "RUR", null, "", ConfirmationOperationType.UNKNOWN)
    }
}
