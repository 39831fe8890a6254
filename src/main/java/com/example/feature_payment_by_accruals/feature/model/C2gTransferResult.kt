/*
 * Holds the result of one transfer request as an immutable value: the request id, its status and
 * amount, plus payer, receiver, accrual, commission and discount details that the type leaves
 * optional.
 */
package com.example.feature_payment_by_accruals.feature.model

import ru.melsarel.brs2.feature_payments_help.model.accruals.DiscountInfoModelNullable
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Only requestId, status, amount and legalName are non-null, so readers must handle null for every
 * other field. Dates stay as raw strings with no parsing here.
 */
data class C2gTransferResult(
    val requestId: String,
    val operationBankId: String?,
    val status: C2gStatusEnum,
    val amount: ProductBalance,
    val date: String?,
    val legalName: String,
    val redirectUrl: String?,
    val uin: String?,
    val accrualDate: String?,
    val actualPayer: String?,
    val actualPayerInn: String?,
    val actualPayerKpp: String?,
    val legalAct: String?,
    val paymentPurpose: String?,
    val commission: ProductBalance?,
    val accountNumber: String?,
    val receiverAccountNumber: String?,
    val receiverInn: String?,
    val receiverKpp: String?,
    val receiverBankName: String?,
    val receiverBankCorrespondentAccount: String?,
    val kbk: String?,
    val oktmo: String?,
    val accrualAmount: ProductBalance?,
    val amountToPay: ProductBalance?,
    val discountInfo: DiscountInfoModelNullable?,
    val validUntil: String?,
)
