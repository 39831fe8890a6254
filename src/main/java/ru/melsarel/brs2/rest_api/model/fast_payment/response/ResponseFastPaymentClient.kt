/*
 * Wraps one FastPaymentClientDTO under the property named response.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment.response

import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentClientDTO

data class ResponseFastPaymentClient(
	val response: FastPaymentClientDTO
)
