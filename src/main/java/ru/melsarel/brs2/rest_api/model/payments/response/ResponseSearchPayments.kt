/*
 * Response wrapper holding one PaymentsSearchDTO in its dto property.
 */
package ru.melsarel.brs2.rest_api.model.payments.response

import ru.melsarel.brs2.rest_api.model.payments.PaymentsSearchDTO

data class ResponseSearchPayments(
        val dto: PaymentsSearchDTO
)
