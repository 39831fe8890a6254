/*
 * Response body wrapping a list of SubscriptionDTO, the plural form of ResponseSubscription.
 */
package ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response

import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.SubscriptionDTO

data class ResponseSubscriptions(
    val subscriptions: List<SubscriptionDTO>,

)
