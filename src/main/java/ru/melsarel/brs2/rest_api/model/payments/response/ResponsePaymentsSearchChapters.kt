/*
 * Response wrapper holding the payment search chapters as PaymentsSearchChapterDTO items.
 */
package ru.melsarel.brs2.rest_api.model.payments.response

import ru.melsarel.brs2.rest_api.model.payments.PaymentsSearchChapterDTO

data class ResponsePaymentsSearchChapters(
    val list: List<PaymentsSearchChapterDTO>
)
