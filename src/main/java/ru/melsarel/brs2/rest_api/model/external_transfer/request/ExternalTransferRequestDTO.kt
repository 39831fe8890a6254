/*
 * Carries the body of a transfer to an account at an external bank, mapped to JSON by Moshi
 * through @Json names that each match their property name. The source product, amount, bank id,
 * receiver account, receiver name and type must always be supplied. All other values are optional.
 */
package ru.melsarel.brs2.rest_api.model.external_transfer.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.templates.TemplateInfoDTO

/**
 * Nullable fields default to null and isUnlimitedTransfer defaults to false, so a caller can build
 * a minimal request from the six required values; copy and equality cover all twenty fields.
 */
data class ExternalTransferRequestDTO(
    @Json(name = "amount") val amount: AccountFundsDTO,
    @Json(name = "bankId") val bankId: Int,
    @Json(name = "bankName") val bankName: String? = null,
    @Json(name = "bik") val bik: String? = null,
    @Json(name = "corrAccount") val corrAccount: String? = null,
    @Json(name = "fee") val fee: AccountFundsDTO? = null,
    @Json(name = "inn") val inn: String? = null,
    @Json(name = "isFromAccrual") val isFromAccrual: Boolean? = null,
    @Json(name = "kpp") val kpp: String? = null,
    @Json(name = "paymentPurpose") val paymentPurpose: String? = null,
    @Json(name = "receiverAccountNumber") val receiverAccountNumber: String,
    @Json(name = "receiverName") val receiverName: String,
    @Json(name = "source") val source: ProductIdDTO,
    @Json(name = "template") val template: TemplateInfoDTO? = null,
    @Json(name = "transferType") val transferType: String? = null,
    @Json(name = "type") val type: String,
    @Json(name = "uip") val uip: String? = null,
    @Json(name = "unpaid") val unpaid: Boolean? = null,
    @Json(name = "isUnlimitedTransfer") val isUnlimitedTransfer: Boolean = false,
    @Json(name = "byQr") val byQr: Boolean? = null
)
