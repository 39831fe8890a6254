/*
 * Wraps a list of short service-subscription entries as one response body.
 */
package ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response

data class ResponseServiceSubscriptionShort(
    val subscriptions: List<ServiceSubscriptionShortDTO>
)
