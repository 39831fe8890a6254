/*
 * Maps an extended bank operation DTO to its domain model, filling gaps with empty strings, zero
 * or a default currency code.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.server.model

import ru.melsarel.brs2.commons.modules.insurance.domain.model.ExtendendBankOperation

/**
 * Преобразует [ExtendendBankOperationDTO] в [ExtendendBankOperation]
 */
fun ExtendendBankOperationDTO.toDomain(): ExtendendBankOperation {
    // feeComment and confirmType are passed through unchanged, so they may stay null.
    return ExtendendBankOperation(
        transactionId = transactionId ?: "",
        amount = amount ?: 0,
        currency = currency ?: DEFAULT_CURRENCY,
        fee = fee ?: 0,
        feeCurrency = feeCurrency ?: DEFAULT_CURRENCY,
        feeComment = feeComment,
        operationType = operationType ?: "",
        confirmType = confirmType
    )
}

/**
 * Fallback for both currency and feeCurrency.
 */
private const val DEFAULT_CURRENCY = "RUR"
