package ru.melsarel.brs2.utils.general_models.models

/**
 * Limits are Double amounts; min defaults to 1.0 when not given.
 */
data class UserDayLimitModel(
    val totalLimit: Double, //общий лимит
    val remainingLimit: Double, //остаток лимита
    val oneTimeLimitC2bAbroad: Double, //разовый лимит C2B за рубеж

    val min: Double = 1.0, // минимальный лимит
)
