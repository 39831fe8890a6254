/*
 * Holds a fast payment transfer activity reply in its single response property.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment.response

import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentTransferActivityDTO

data class ResponseFastPaymentTransferActivity(val response: FastPaymentTransferActivityDTO)
