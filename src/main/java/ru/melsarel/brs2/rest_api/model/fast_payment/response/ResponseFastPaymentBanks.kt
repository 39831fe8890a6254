/*
 * Wraps the bank list as a non-nullable List of BankListDTO entries.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment.response

import ru.melsarel.brs2.rest_api.model.fast_payment.BankListDTO

data class ResponseFastPaymentBanks(
	val banks: List<BankListDTO>
)
