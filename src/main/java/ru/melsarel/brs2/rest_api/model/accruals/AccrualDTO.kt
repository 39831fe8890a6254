/*
 * Maps one full accrual, combining its short data, state-fine requisites and a payment type kept
 * as a plain string.
 */
package ru.melsarel.brs2.rest_api.model.accruals

import com.squareup.moshi.Json

data class AccrualDTO(
    @Json(name = "accrualShortData") val accrualShortData : AccrualShortDTO,
    @Json(name = "accrualRequisites") val accrualRequisites : StateFineAccrualRequisitesDTO,
    @Json(name = "paymentTypeEnum") val paymentTypeEnum : String,
    @Json(name = "amountExceedC2gLimit") val amountExceedC2gLimit : Boolean?
)
