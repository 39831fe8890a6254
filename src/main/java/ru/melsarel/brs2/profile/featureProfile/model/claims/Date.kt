package ru.melsarel.brs2.profile.featureProfile.model.claims

/**
 * Either an exact date or a from/to range may be set; all default null.
 */
data class Date(
    val exact: String? = null, // Точная дата
    val from: String? = null, // Дата с
    val to: String? = null, // Дата до
)
