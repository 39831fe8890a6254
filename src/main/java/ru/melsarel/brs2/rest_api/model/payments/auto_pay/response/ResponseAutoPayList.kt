/*
 * Wraps the auto-payment list in a response; the list itself is non-nullable.
 */
package ru.melsarel.brs2.rest_api.model.payments.auto_pay.response

import ru.melsarel.brs2.rest_api.model.payments.auto_pay.AutoPayDTO

data class ResponseAutoPayList(
    val autoPayList: List<AutoPayDTO>//Список всех подключенных автоплатежей
)
