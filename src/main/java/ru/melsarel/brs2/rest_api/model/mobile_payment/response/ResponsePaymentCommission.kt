/*
 * Wraps one CommissionDTO in a property named response.
 */
package ru.melsarel.brs2.rest_api.model.mobile_payment.response

import ru.melsarel.brs2.rest_api.model.general_DTO.CommissionDTO

data class ResponsePaymentCommission(
  val response: CommissionDTO
)
