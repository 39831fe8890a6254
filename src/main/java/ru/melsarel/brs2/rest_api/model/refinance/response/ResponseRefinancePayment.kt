/*
 * Describes one entry of a refinance payment schedule, as listed in
 * ResponseRefinancingDetail.paymentSchedule; status is an Int, while statusTemp is a separate
 * nullable String.
 */
package ru.melsarel.brs2.rest_api.model.refinance.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

class ResponseRefinancePayment(
    @Json(name = "number") val number: Int,
    @Json(name = "status") val status: Int,
    @Json(name = "statusTemp") val statusTemp: String?,
    @Json(name = "date") val date: String,
    @Json(name = "amount") val amount: AccountFundsDTO,
    @Json(name = "debt") val debt: AccountFundsDTO
)
