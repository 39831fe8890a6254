/*
 * Wraps one UserDayLimitDTO in a property named response.
 */
package ru.melsarel.brs2.rest_api.model.mobile_payment.response

import ru.melsarel.brs2.rest_api.model.mobile_payment.UserDayLimitDTO

data class ResponsePaymentDayLimit(
  val response: UserDayLimitDTO
)
