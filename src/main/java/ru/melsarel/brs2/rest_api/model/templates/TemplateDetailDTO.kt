/*
 * Holds one saved payment template's details as Moshi reads them from a JSON response, one
 * property per JSON key. It brings together the template info, the source and target product
 * references, the amount and fee, receiver and bank requisites, and tax and document fields. The
 * class has no logic of its own, so any checking or picking among these fields happens in the code
 * that receives the object.
 */
package ru.melsarel.brs2.rest_api.model.templates

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.external_transfer.response.BankWithoutIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.SourceDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class TemplateDetailDTO(
    @Json(name = "bankId") val bankId: String?,
    @Json(name = "value") val value: String?,
    @Json(name = "source") val source: ProductIdDTO,
    @Json(name = "template") val template: TemplateInfoDTO,
    @Json(name = "amount") val amount: AccountFundsDTO?,
    @Json(name = "receiverAccountNumber") val receiverAccountNumber: String?,
    @Json(name = "target") val target: ProductIdDTO?,
    @Json(name = "targetCard") val targetCard: SourceDTO?,
    @Json(name = "kpp") val kpp: String?,
    @Json(name = "oktmo") val oktmo: String?,
    @Json(name = "kbk") val kbk: String?,
    @Json(name = "receiverName") val receiverName: String?,
    @Json(name = "receiverInn") val receiverInn: String?,
    @Json(name = "receiverKpp") val receiverKpp: String?,
    @Json(name = "inn") val inn: String?,
    @Json(name = "fee") val fee: AccountFundsDTO?,
    @Json(name = "paymentPurpose") val paymentPurpose: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "unpaid") val unpaid: Boolean?,
    @Json(name = "bik") val bik: String?,
    @Json(name = "corrAccount") val corrAccount: String?,
    @Json(name = "bankName") val bankName: String?,
    @Json(name = "targetType") val targetType: String?,
    @Json(name = "bank") val bank: BankWithoutIdDTO?,
    @Json(name = "documentTypeCode") val documentTypeCode: String?,
    @Json(name = "documentNumber") val documentNumber: String?
)
