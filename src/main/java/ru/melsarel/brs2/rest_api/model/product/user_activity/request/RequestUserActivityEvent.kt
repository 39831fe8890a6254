/*
 * Wraps a single UserActivityEventDTO; its property has no Moshi @Json name.
 */
package ru.melsarel.brs2.rest_api.model.product.user_activity.request

data class RequestUserActivityEvent(
    val dto: UserActivityEventDTO
)
