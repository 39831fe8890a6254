/*
 * Wraps a single ReceiverDTO as the receiver property of a response model.
 */
package ru.melsarel.brs2.rest_api.model.mobile_payment.response

import ru.melsarel.brs2.rest_api.model.mobile_payment.ReceiverDTO

data class ResponseMobilePaymentReceiver(
  val receiver: ReceiverDTO
)
