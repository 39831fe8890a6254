/*
 * Data class wrapping one confirm DTO; equals, hashCode and copy go through it.
 */
package ru.melsarel.brs2.rest_api.model.transfers.response

import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferConfirmDTO

data class ResponseFastPaymentAbroadTransferConfirm (val dto:FastPaymentAbroadTransferConfirmDTO)
