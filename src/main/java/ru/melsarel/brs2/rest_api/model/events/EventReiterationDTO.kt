/*
 * Holds the parameters of an event as a JSON payload, with every property bound to a key of the
 * same name through Moshi's @Json annotation. Nested objects map to other DTOs: product, card,
 * funds and bank types. Flat string and number fields carry payment requisites. All properties are
 * nullable, so one class can hold payloads of differing shape, and a key absent from the JSON
 * leaves its property null.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.external_transfer.response.BankWithoutIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.FieldValueDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.transfers.ForeignCardDTO

data class EventReiterationDTO (

    @Json(name = "type") val type: String?,
    @Json(name = "fieldValues") val fieldValues: FieldValueDTO?,
    @Json(name = "paylogicField") val paylogicField: Map<String, String>?,
    @Json(name = "phaseIndex") val phaseIndex: Int?,
    @Json(name = "receiverId") val receiverId: Int?,
    @Json(name = "categoryId") val categoryId: Int?,
    @Json(name = "bankId") val bankId: Int?,
    @Json(name = "target") val target: Any?,
    @Json(name = "source") val source: ProductIdDTO?,
    @Json(name = "sourceCard") val sourceCard: ForeignCardDTO?,
    @Json(name = "targetCard") val targetCard: ForeignCardDTO?,
    @Json(name = "amount") val amount: AccountFundsDTO?,
    @Json(name = "targetType") val targetType: String?,
    @Json(name = "value") val value: String?,
    @Json(name = "payerStatusCode") val payerStatusCode: String?,
    @Json(name = "receiverAccountNumber") val receiverAccountNumber: String?,
    @Json(name = "kpp") val kpp: String?,
    @Json(name = "uip") val uip: String?,
    @Json(name = "uin") val uin: String?,
    @Json(name = "receiverName") val receiverName: String?,
    @Json(name = "receiverInn") val receiverInn: String?,
    @Json(name = "receiverKpp") val receiverKpp: String?,
    @Json(name = "inn") val inn: String?,
    @Json(name = "paymentPurpose") val paymentPurpose: String?,
    @Json(name = "bik") val bik: String?,
    @Json(name = "kbk") val kbk: String?,
    @Json(name = "oktmo") val oktmo: String?,
    @Json(name = "paymentReasonCodeValue") val paymentReasonCodeValue: Int?,
    @Json(name = "corrAccount") val corrAccount: String?,
    @Json(name = "taxPeriod") val taxPeriod: String?,
    @Json(name = "customsCode") val customsCode: String?,
    @Json(name = "documentTypeCode") val documentTypeCode: String?,
    @Json(name = "documentNumber") val documentNumber: String?,
    @Json(name = "bankName") val bankName: String?,
    @Json(name = "fee") val fee: AccountFundsDTO?,
    @Json(name = "template") val template: Boolean?,
    @Json(name = "unpaid") val unpaid: Boolean?,
    @Json(name = "isFromAccrual") val isFromAccrual: Boolean?,
    @Json(name = "transferType") val transferType: String?,
    @Json(name = "repaymentCreditAmount") val repaymentCreditAmount: AccountFundsDTO?,
    @Json(name = "totalCreditAmount") val totalCreditAmount: AccountFundsDTO?,
    @Json(name = "bank") val bank: BankWithoutIdDTO?,
    @Json(name = "paymentTypeCode") val paymentTypeCode: String?,
    @Json(name = "paymentTypeEnum") val paymentTypeEnum: String?


)
