/*
 * Converts subscriptions and their parameter values between Realm objects and domain models, with
 * each subscription conversion mapping its whole parameter list through the value converters
 * below.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.database.model

import io.realm.RealmList

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.Subscription
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SubscriptionParamValue

fun Subscription.toData(): ContractorSubscriptionData {
    // Parameters are collected into a new RealmList because the Realm field needs that type, so an
    // empty list yields an empty RealmList.
    return ContractorSubscriptionData(
        id, contractorId, parameters.mapTo(RealmList()) { it.toData() }
    )
}

fun ContractorSubscriptionData.toDomain(): Subscription {
    return Subscription(
        id, contractorId, parameters.map { it.toDomain() }
    )
}

fun SubscriptionParamValue.toData(): ContractorSubscriptionParamValueData {
    return ContractorSubscriptionParamValueData(
        id, subscriptionId, parameterId, value
    )
}

fun ContractorSubscriptionParamValueData.toDomain(): SubscriptionParamValue {
    return SubscriptionParamValue(
        id, subscriptionId, parameterId, value
    )
}
