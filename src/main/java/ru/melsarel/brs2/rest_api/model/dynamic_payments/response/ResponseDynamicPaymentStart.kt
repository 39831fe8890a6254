/*
 * Wraps a DynamicPaymentStartDTO for the start step under a single response property.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments.response

import ru.melsarel.brs2.rest_api.model.dynamic_payments.DynamicPaymentStartDTO

data class ResponseDynamicPaymentStart(
    val response: DynamicPaymentStartDTO,
 )
