package ru.melsarel.brs2.rest_api.model.accruals

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Payment requisites of a state fine or tax accrual. Only id is required.
 */
data class StateFineAccrualRequisitesDTO(
    @Json(name = "id") val id: Long,
    @Json(name = "amount") val amount: AccountFundsDTO?,
    @Json(name = "commission") val commission: AccountFundsDTO?,
    @Json(name = "commissionDescription") val commissionDescription: String?,
    @Json(name = "purpose") val purpose: String?,
    @Json(name = "accountFrom") val accountFrom: String?,
    @Json(name = "receiverName") val receiverName: String?,
    @Json(name = "receiverBankName") val receiverBankName: String?,
    @Json(name = "receiverBankBik") val receiverBankBik: String?,
    @Json(name = "receiverBankCorrespondentAccount") val receiverBankCorrespondentAccount: String?,
    @Json(name = "receiverAccountNumber") val receiverAccountNumber: String?,
    @Json(name = "receiverInn") val receiverInn: String?,
    @Json(name = "receiverKpp") val receiverKpp: String?,
    @Json(name = "payerStatusCode") val payerStatusCode: String?,
    @Json(name = "paymentReasonCodeValue") val paymentReasonCodeValue: Int?,
    @Json(name = "taxPeriod") val taxPeriod: String?,
    @Json(name = "kbk") val kbk: String?,
    @Json(name = "oktmo") val oktmo: String?,
    @Json(name = "documentDate") val documentDate: String?,
    @Json(name = "documentNumber") val documentNumber: String?,
    @Json(name = "uin") val uin: String?,
    @Json(name = "additionalInfo") val additionalInfo: String?,
    @Json(name = "documentTypeCode") val documentTypeCode: String?,
    @Json(name = "legalAct") val legalAct: String?,
    @Json(name = "validUntil") val validUntil: String?,
    @Json(name = "actualPayer") val actualPayer: String?,
    @Json(name = "actualPayerInn") val actualPayerInn: String?,
    @Json(name = "actualPayerKpp") val actualPayerKpp: String?
)
