/*
 * Holds the result of a card-to-card transfer as read from JSON with Moshi: the source and target
 * products, the amount with its allowed minimum and maximum, fee, tariff, debt amount, several
 * status strings, confirmation and result codes, a search reference number, an optional created
 * template and an action id. Every property is nullable, so a consumer has to handle null for each
 * field it reads.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.TariffDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.payments.TemplateDTO

data class CardTransferResultDTO(
    @Json(name = "target")
    val target: BankProductDTO?,

    @Json(name = "source")
    val source: BankProductDTO?,

    @Json(name = "status")
    val status: String?,

    @Json(name = "amount")
    val amount: AccountFundsDTO?,

    @Json(name = "minAmount")
    val minAmount: AccountFundsDTO?,

    @Json(name = "maxAmount")
    val maxAmount: AccountFundsDTO?,

    @Json(name = "operationDate")
    val operationDate: String?,

    @Json(name = "contractNumber")
    val contractNumber: String?,

    @Json(name = "tariffDto")
    val tariffDto: TariffDTO?,

    @Json(name = "isDomestic")
    val isDomestic: Boolean?,

    @Json(name = "fee")
    val fee: AccountFundsDTO?,

    @Json(name = "result")
    val result: Boolean?,

    @Json(name = "resultStatus")
    val resultStatus: String?,

    @Json(name = "serverStatus")
    val serverStatus: String?,

    @Json(name = "secureStatus")
    val secureStatus: String?,

    @Json(name = "paymentReceiver")
    val paymentReceiver: String?,

    @Json(name = "paymentConfirmCode")
    val paymentConfirmCode: String?,

    @Json(name = "enrollmentConfirmCode")
    val enrollmentConfirmCode: String?,

    @Json(name = "paymentResultCode")
    val paymentResultCode: String?,

    @Json(name = "enrollmentResultCode")
    val enrollmentResultCode: String?,

    @Json(name = "paymentSearchReferenceNumber")
    val paymentSearchReferenceNumber: Long?,

    @Json(name = "templateCreated")
    val templateCreated: TemplateDTO?,

    @Json(name = "debtAmount")
    val debtAmount: AccountFundsDTO?,

    @Json(name = "actionId")
    val actionId: Long?
)
