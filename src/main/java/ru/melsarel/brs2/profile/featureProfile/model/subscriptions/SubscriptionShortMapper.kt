/*
 * Converts a short service-subscription DTO to its data object. Every image field becomes null
 * when the DTO has no image.
 */
package ru.melsarel.brs2.profile.featureProfile.model.subscriptions

import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data.SubscriptionShort
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ServiceSubscriptionShortDTO

fun ServiceSubscriptionShortDTO.toData(): SubscriptionShort = SubscriptionShort(
    id, label, underLineHint, image?.image, image?.default, image?.backgroundColor
)
