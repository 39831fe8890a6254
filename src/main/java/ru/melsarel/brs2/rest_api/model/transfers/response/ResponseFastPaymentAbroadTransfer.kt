/*
 * Data class wrapping one FastPaymentAbroadTransferDTO, with value-based equals and copy.
 */
package ru.melsarel.brs2.rest_api.model.transfers.response

import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferDTO

data class ResponseFastPaymentAbroadTransfer(val dto:FastPaymentAbroadTransferDTO)
