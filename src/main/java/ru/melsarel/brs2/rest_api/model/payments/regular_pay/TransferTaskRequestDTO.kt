/*
 * Request body for a transfer task with a first and last date and a period, mapped to JSON keys by
 * Moshi; the amount reuses ProductBalanceDTO.
 */
package ru.melsarel.brs2.rest_api.model.payments.regular_pay

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Dates and period are plain Strings, so their format is not checked here; targetId,
 * targetProductNumber and targetBankAccount are all nullable, and nothing here enforces which one
 * is set.
 */
data class TransferTaskRequestDTO(
    @Json(name = "type")
    val type: String,

    @Json(name = "transferType")
    val transferType: String,

    @Json(name = "amount")
    val amount: ProductBalanceDTO,

    @Json(name = "label")
    val label: String,

    @Json(name = "firstTransferDate")
    val firstTransferDate: String,

    @Json(name = "lastTransferDate")
    val lastTransferDate: String,

    @Json(name = "period")
    val period: String,

    @Json(name = "sourceId")
    val sourceId: ProductIdDTO?,

    @Json(name = "targetId")
    val targetId: ProductIdDTO?,

    @Json(name = "targetProductNumber")
    val targetProductNumber: String?,

    @Json(name = "targetBankAccount")
    val targetBankAccount: TargetBankAccountDTO?,

    @Json(name = "paymentPurpose")
    val paymentPurpose: String,

    @Json(name = "isUnlimitedTransfer")
    val isUnlimitedTransfer: Boolean,
)
