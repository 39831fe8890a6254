/*
 * Response body listing service subscriptions grouped into blocks.
 */
package ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response

data class ResponseServiceSubscriptions(
    val blocks: List<ServiceSubscriptionBlockDTO>
)
