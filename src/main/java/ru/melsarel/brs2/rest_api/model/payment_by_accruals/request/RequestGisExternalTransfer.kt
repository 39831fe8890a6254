package ru.melsarel.brs2.rest_api.model.payment_by_accruals.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/** Перечисление на реквизиты поставщика услуг гис жкх */
data class RequestGisExternalTransfer(
    @Json(name = "accrualId")
    val accrualId: Long,
    @Json(name = "bankId")
    val bankId: Long,
    @Json(name = "source")
    val source: ProductIdDTO,
    @Json(name = "documentNumber")
    val documentNumber: String,
    @Json(name = "fee")
    val fee: AccountFundsDTO,
    @Json(name = "period")
    val period: String,
    @Json(name = "address")
    val address: String
)
