/*
 * Converts a user activity event into its request DTO: enums become their constant names,
 * parameters are mapped one by one, and a null subtype or parameter list stays null.
 */
package ru.melsarel.brs2.utils.general_models.models.product.user_activity

import ru.melsarel.brs2.rest_api.model.product.user_activity.request.EventParamsDTO
import ru.melsarel.brs2.rest_api.model.product.user_activity.request.UserActivityEventDTO

private fun EventParams.toDto(): EventParamsDTO {
    return EventParamsDTO(param, value)
}

fun UserActivityEvent.toDto(): UserActivityEventDTO {
    return UserActivityEventDTO(
        type.name,
        subType?.name,
        event.name,
        eventParams?.map { it.toDto() }
    )
}
