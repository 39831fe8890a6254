package ru.melsarel.brs2.rest_api.model.payments.subscription.response

import ru.melsarel.brs2.rest_api.model.payments.subscription.PayeeFormInfoDTO

/**
 * Информация о порядке заполнения полей платежа
 *
 * @param payeeFormInfo информация о полях формы платежа
 */
class ResponseSubscriptionPayeeFormInfo(
    val payeeFormInfo: PayeeFormInfoDTO
)
