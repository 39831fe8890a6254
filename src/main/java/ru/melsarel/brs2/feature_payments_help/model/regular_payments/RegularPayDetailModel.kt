/*
 * Gathers one regular payment's full detail: status and action type as raw strings, amount and
 * commission as ProductBalance, the receiver's fields and name, its list of RegularPaymentsModel
 * entries, and optional schedule details in RegularDetailsModel.
 */
package ru.melsarel.brs2.feature_payments_help.model.regular_payments

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

data class RegularPayDetailModel(
    val status: String,
    val operationDate: Long?,
    val paymentName: String,
    val source: ProductId?,
    val receiverId: Int,
    val amount: ProductBalance,
    val commission: ProductBalance,
    val receiverField: Map<String, String>?,
    val receiverName: String,
    val changeStatusDate: Long?,
    val actionType: String,
    val payments: List<RegularPaymentsModel>,
    val paymentDateFrom: Long?,
    val paymentDateTo: Long?,
    val period: String,
    val regularDetails: RegularDetailsModel?
)
