/*
 * Holds a mutable list of ReceiverDTO entries as one response model.
 */
package ru.melsarel.brs2.rest_api.model.mobile_payment.response

import ru.melsarel.brs2.rest_api.model.mobile_payment.ReceiverDTO

data class ResponseMobilePaymentReceivers(
  val receivers: MutableList<ReceiverDTO>
)
