package ru.melsarel.brs2.rest_api.model.credit.full_repayment.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.credit.RepaymentCreditDetailDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Rejected full repayment form. The text fields fall back to empty strings when absent, but
 * details and fullRepaymentAmount have no default and must be present.
 */
data class ResponseCreditFullRepaymentFormRejected(
    // Наименование вида кредита.
    @Json(name = "productName") val productName : String = "",

    @Json(name = "details") val details: RepaymentCreditDetailDTO,

    // Номер банковского контракта.
    @Json(name = "contractNumber") val contractNumber : String = "",

    // Дата для полного досрочного погашения.
    @Json(name = "maturityDate") val maturityDate : String = "",

    // Сумма для полного досрочного погашения.
    @Json(name = "fullRepaymentAmount") val fullRepaymentAmount : ProductBalanceDTO
)
