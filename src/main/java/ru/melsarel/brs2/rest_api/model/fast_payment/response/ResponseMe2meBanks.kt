/*
 * Carries the list of banks offered for me2me transfers in a reply.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment.response

import ru.melsarel.brs2.rest_api.model.fast_payment.BankListDTO

data class ResponseMe2meBanks(val banks: List<BankListDTO>)
