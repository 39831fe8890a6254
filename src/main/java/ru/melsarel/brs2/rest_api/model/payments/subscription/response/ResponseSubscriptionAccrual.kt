package ru.melsarel.brs2.rest_api.model.payments.subscription.response

import ru.melsarel.brs2.rest_api.model.payments.subscription.SubscriptionAccrualDTO

/**
 * Начисления из GIS ЖКХ
 *
 * @param subscriptionAccrual начисления из GIS ЖКХ
 */
class ResponseSubscriptionAccrual(
    val subscriptionAccrual: SubscriptionAccrualDTO,
)
