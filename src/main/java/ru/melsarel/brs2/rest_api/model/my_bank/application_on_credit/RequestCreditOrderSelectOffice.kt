/*
 * Request body, mapped by Moshi, linking a credit order to a chosen office.
 */
package ru.melsarel.brs2.rest_api.model.my_bank.application_on_credit

import com.squareup.moshi.Json

data class RequestCreditOrderSelectOffice(
    @Json(name = "orderId") val orderId: Int,
    @Json(name = "officeId") val officeId: Long
)
