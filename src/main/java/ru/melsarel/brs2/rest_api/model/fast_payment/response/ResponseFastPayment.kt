/*
 * Wraps one FastPaymentDTO, which is declared non-nullable, as the response body.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment.response

import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentDTO

data class ResponseFastPayment(
	val fastPayment: FastPaymentDTO
)
