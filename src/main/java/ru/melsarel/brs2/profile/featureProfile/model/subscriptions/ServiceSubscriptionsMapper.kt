/*
 * Converts service-subscription DTOs into data objects and flattens a block into list rows. A
 * block DTO maps each nested subscription through the single-item toData below. toModel then emits
 * one Content per subscription, repeating the block's image, background colour and service type on
 * every row.
 */
package ru.melsarel.brs2.profile.featureProfile.model.subscriptions

import ru.melsarel.brs2.profile.featureProfile.model.ServiceType
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data.ServiceBlockSubscription
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data.ServiceSubscription
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ServiceSubscriptionBlockDTO
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ServiceSubscriptionDTO

fun ServiceSubscriptionBlockDTO.toData() = ServiceBlockSubscription(
    id, label, ServiceType.labelOf(label), image.image, image.default,
    image.backgroundColor,
    subscriptions.map { it.toData() }
)

/**
 * The result has one row per subscription, so a block with an empty serviceSubscriptions list
 * contributes no rows.
 */
fun ServiceBlockSubscription.toModel(): List<SubscriptionModel.Content> {
    return this.serviceSubscriptions.map {
        SubscriptionModel.Content(
            this.image, this.backgroundColor,
            this.serviceType, it.serviceName, it.idFieldValue
        )
    }
}

fun ServiceSubscriptionDTO.toData(): ServiceSubscription = ServiceSubscription(serviceName, idFieldValue)
