package ru.elletix.feature_dynamic_subscription.feature.model.response

/**
 * Реквизиты где взята подписка
 * name: Номер лицевого счёта
 * value: 1234 1234 1234 6666
 */
data class MainSubscriptionDetails(
    val name: String?,
    val value: String?
)
