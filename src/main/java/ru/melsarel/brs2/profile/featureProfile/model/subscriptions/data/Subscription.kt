package ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data

import ru.melsarel.brs2.profile.featureProfile.model.DocumentCode

/**
 * Информация о подписках
 */
data class Subscription(
    val type: DocumentCode,
    val documentNumber: String,
    val documentNumberNotMasked: String,
)
