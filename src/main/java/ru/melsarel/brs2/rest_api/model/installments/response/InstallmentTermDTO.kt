package ru.melsarel.brs2.rest_api.model.installments.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

// ru.melsarel.brs2.rest_api.model.installments.response.InstallmentTermDTO

data class InstallmentTermDTO(
    @Json(name = "term") val term: Int?,
    @Json(name = "fee") val fee: ProductBalanceDTO?,
    @Json(name = "installmentTypeId") val installmentTypeId: Long?,
    @Json(name = "monthPayment") val monthPayment: ProductBalanceDTO?,
    @Json(name = "minPaymentDate") val minPaymentDate: String?,
    @Json(name = "feeText") val feeText: String?,
)
