/*
 * Wraps a list of SubscriptionsCategoryDTO entries under the property categories.
 */
package ru.melsarel.brs2.rest_api.model.accruals.response

class ResponseSubscriptionsCategory (
    val categories: List<SubscriptionsCategoryDTO>
)
