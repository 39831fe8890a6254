/*
 * Converts between the two subscription attribute models and the request attribute. Code, title
 * and value are copied unchanged, except that a null code is replaced.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_subscriptions

import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionAttribute
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.DynamicSubscriptionAccountAttributeDTO
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.DynamicSubscriptionAttributeDTO

fun DynamicSubscriptionAttributeDTO.toAccountAttribute() =
    DynamicSubscriptionAccountAttributeDTO(code = code, title = title, value = value)

/**
 * A null code becomes an empty string because DynamicSubscriptionAttributeDTO needs a non-null
 * code.
 */
fun DynamicSubscriptionAccountAttributeDTO.toAttribute() =
    DynamicSubscriptionAttributeDTO(code = code ?: "", title = title, value = value)

/**
 * Handles a null code the same way as toAttribute, so every request attribute built here has a
 * non-null code.
 */
fun DynamicSubscriptionAccountAttributeDTO.toRequestAttribute() =
    RequestDynamicSubscriptionAttribute(
        code = code ?: "",
        title = title,
        value = value
    )

fun DynamicSubscriptionAttributeDTO.toRequestAttribute() =
    RequestDynamicSubscriptionAttribute(
        code = code,
        title = title,
        value = value
    )
