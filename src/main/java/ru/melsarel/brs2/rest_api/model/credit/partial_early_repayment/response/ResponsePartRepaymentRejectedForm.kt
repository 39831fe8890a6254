package ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.credit.RepaymentCreditDetailDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Ответ с отклоненной формой частичного досрочного погашения
 * */
data class ResponsePartRepaymentRejectedForm(
    @Json(name = "maturityDate")
    val maturityDate: String = "",
    @Json(name = "refundAmount")
    val refundAmount: ProductBalanceDTO,
    @Json(name = "contractNumber")
    val contractNumber: String = "",
    @Json(name = "productName")
    val productName: String = "",
    @Json(name = "details")
    val details: RepaymentCreditDetailDTO
)
