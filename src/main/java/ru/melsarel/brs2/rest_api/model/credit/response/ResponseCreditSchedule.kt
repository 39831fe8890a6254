/*
 * Wraps a non-null list of CreditScheduleDTO records that Moshi reads from the JSON key
 * creditPaymentRecordList.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.credit.CreditScheduleDTO

data class ResponseCreditSchedule(
    @Json(name = "creditPaymentRecordList")
    val creditPaymentRecordList: List<CreditScheduleDTO>
)
