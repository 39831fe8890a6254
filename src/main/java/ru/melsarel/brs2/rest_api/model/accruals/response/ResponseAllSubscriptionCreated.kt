/*
 * Wraps an AllSubscriptionCreatedDTO, whose categories each list their subscriptions.
 */
package ru.melsarel.brs2.rest_api.model.accruals.response

class ResponseAllSubscriptionCreated(
   val subscriptionList: AllSubscriptionCreatedDTO
)
