/*
 * Carries a fast payment transfer limit reply in one limit property.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment.response

import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentTransferLimitDTO

data class ResponseFastPaymentTransferLimit(val limit: FastPaymentTransferLimitDTO)
