package ru.melsarel.brs2.rest_api.model.payment_by_accruals.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.accruals.GisAccrualRequisitesDTO

/** Получение реквизитов гис жкх */
data class ResponseGisAccrual(
    @Json(name = "accrualRequisites")
    val accrualRequisites: GisAccrualRequisitesDTO,
    @Json(name = "paymentTypeEnum")
    val paymentTypeEnum: String?
)
