package ru.elletix.feature_dynamic_subscription.feature.model.response

import java.io.Serializable

/**
 * Доп.параментр к подписке
 * code: Операции в Банке
 * value: Да
 */
data class PropertySubscription(
    val code: String,
    val value: String
): Serializable
