/*
 * Wraps a DynamicPaymentNextDTO for the next step under a single response property.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments.response

import ru.melsarel.brs2.rest_api.model.dynamic_payments.DynamicPaymentNextDTO

data class ResponseDynamicPaymentNext(
    val response: DynamicPaymentNextDTO,
)
