package ru.melsarel.brs2.rest_api.model.payments.subscription.response

import ru.melsarel.brs2.rest_api.model.payments.subscription.SubscriptionDocumentDTO

/**
 * Настройки документа. Маска для заполнения, подсказки и т.п.
 *
 * @param documents список настроек документов
 */
class ResponseSubscriptionDocument(
    val documents: List<SubscriptionDocumentDTO>,
)
