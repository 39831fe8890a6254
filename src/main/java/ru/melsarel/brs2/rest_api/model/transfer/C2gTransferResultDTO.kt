/*
 * Holds a transfer result decoded by Moshi and has no logic of its own. Each property is bound
 * through @Json to a JSON key of the same name, so renaming a Kotlin property does not change the
 * wire format. The amount, commission, accrualAmount and amountToPay fields reuse
 * ProductBalanceDTO, and discount data reuses DiscountInfoDTO from the accruals model. Dates and
 * validUntil stay as unparsed strings.
 */
package ru.melsarel.brs2.rest_api.model.transfer

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.accruals.DiscountInfoDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Only requestId, amount and legalName are non-nullable, so no instance can be built without
 * non-null values for them. Every other field may be null, and callers must handle that. As a data
 * class it gets value-based equals, hashCode, toString and copy over all twenty-seven properties.
 */
data class C2gTransferResultDTO(

        @Json(name = "requestId")
        val requestId: String,

        @Json(name = "operationBankId")
        val operationBankId: String?,

        @Json(name = "status")
        val status: String?,

        @Json(name = "amount")
        val amount: ProductBalanceDTO,

        @Json(name = "date")
        val date: String?,

        @Json(name = "legalName")
        val legalName: String,

        @Json(name = "redirectUrl")
        val redirectUrl: String?,

        @Json(name = "uin")
        val uin: String?,

        @Json(name = "accrualDate")
        val accrualDate: String?,

        @Json(name = "actualPayer")
        val actualPayer: String?,

        @Json(name = "actualPayerInn")
        val actualPayerInn: String?,

        @Json(name = "actualPayerKpp")
        val actualPayerKpp: String?,

        @Json(name = "legalAct")
        val legalAct: String?,

        @Json(name = "paymentPurpose")
        val paymentPurpose: String?,

        @Json(name = "commission")
        val commission: ProductBalanceDTO?,

        @Json(name = "accountNumber")
        val accountNumber: String?,

        @Json(name = "receiverAccountNumber")
        val receiverAccountNumber: String?,

        @Json(name = "receiverInn")
        val receiverInn: String?,

        @Json(name = "receiverKpp")
        val receiverKpp: String?,

        @Json(name = "receiverBankName")
        val receiverBankName: String?,

        @Json(name = "receiverBankCorrespondentAccount")
        val receiverBankCorrespondentAccount: String?,

        @Json(name = "kbk")
        val kbk: String?,

        @Json(name = "oktmo")
        val oktmo: String?,

        @Json(name = "accrualAmount")
        val accrualAmount: ProductBalanceDTO?,

        @Json(name = "amountToPay")
        val amountToPay: ProductBalanceDTO?,

        @Json(name = "discountInfo")
        val discountInfo: DiscountInfoDTO?,

        @Json(name = "validUntil")
        val validUntil: String?
)
