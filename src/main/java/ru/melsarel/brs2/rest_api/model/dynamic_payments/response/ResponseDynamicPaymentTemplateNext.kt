/*
 * Wraps a DynamicPaymentTemplateNextDTO for the template next step under a single response
 * property.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments.response

import ru.melsarel.brs2.rest_api.model.dynamic_payments.DynamicPaymentTemplateNextDTO

data class ResponseDynamicPaymentTemplateNext(
    val response: DynamicPaymentTemplateNextDTO,
)
