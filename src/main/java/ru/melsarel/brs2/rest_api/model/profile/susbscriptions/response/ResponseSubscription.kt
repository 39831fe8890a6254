/*
 * Response body wrapping a single SubscriptionDTO in its subscription field.
 */
package ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response

import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.SubscriptionDTO

data class ResponseSubscription(
    val subscription: SubscriptionDTO,
)
