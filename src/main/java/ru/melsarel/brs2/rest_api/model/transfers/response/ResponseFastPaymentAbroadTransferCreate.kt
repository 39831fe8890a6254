/*
 * Data class holding one create DTO, giving value-based equality, hashing and copy.
 */
package ru.melsarel.brs2.rest_api.model.transfers.response

import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferCreateDTO

data class ResponseFastPaymentAbroadTransferCreate (val dto:FastPaymentAbroadTransferCreateDTO)
