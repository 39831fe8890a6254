package ru.melsarel.brs2.rest_api.model.accruals

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Short form of an accrual (state fine, tax, housing bill). Only description and createDate are
 * required; every other field may be missing.
 */
data class AccrualShortDTO(
    @Json(name = "discountInfo") val discountInfo: DiscountInfoDTO?,
    @Json(name = "description") val description: String,
    @Json(name = "createDate") val createDate: String,
    @Json(name = "amount") val amount: AccountFundsDTO?,
    @Json(name = "status") val status: String?,
    @Json(name = "uin") val uin: String?,
    @Json(name = "payeeId") val payeeId: Long?,
    @Json(name = "payeeName") val payeeName: String?,
    @Json(name = "internalId") val internalId: Long?,
    @Json(name = "subscriptionId") val subscriptionId: Long?,
    @Json(name = "subscriptionNumber") val subscriptionNumber: String?,
    @Json(name = "paymentTypeEnum") val paymentTypeEnum: String?,
    @Json(name = "subscriptionsAbsence") val subscriptionsAbsence: Boolean?,
    @Json(name = "type") val type: String?,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "properties") val properties: List<AccrualPropertyDTO>?,
    @Json(name = "descriptionMB") val descriptionMB: String?,
    @Json(name = "number") val number: String?,
    @Json(name = "addressMatch") val addressMatch: Boolean?,
    @Json(name = "receiverName") val receiverName: String?,
    @Json(name = "receiverAccountNumber") val receiverAccountNumber: String?,
    @Json(name = "receiverInn") val receiverInn: String?,
    @Json(name = "receiverKpp") val receiverKpp: String?,
    @Json(name = "receiverBankName") val receiverBankName: String?,
    @Json(name = "receiverBankBik") val receiverBankBik: String?,
    @Json(name = "receiverBankCorrespondentAccount") val receiverBankCorrespondentAccount: String?,
    @Json(name = "kbk") val kbk: String?,
    @Json(name = "oktmo") val oktmo: String?,
    @Json(name = "taxPeriod") val taxPeriod: String?,
    @Json(name = "purpose") val purpose: String?,
    @Json(name = "documentTypeCode") val documentTypeCode: String?,
    @Json(name = "documentNumber") val documentNumber: String?,
    @Json(name = "documentDate") val documentDate: String?,
    @Json(name = "paymentReasonCodeValue") val paymentReasonCodeValue: Int?,
    @Json(name = "actualPayerInn") val actualPayerInn: String?
)
