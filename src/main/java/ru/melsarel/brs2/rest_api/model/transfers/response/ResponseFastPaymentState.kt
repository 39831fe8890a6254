/*
 * Data class wrapping one FastPaymentStateDTO, so instances compare by value through it.
 */
package ru.melsarel.brs2.rest_api.model.transfers.response

import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentStateDTO

data class ResponseFastPaymentState (val dto:FastPaymentStateDTO)
