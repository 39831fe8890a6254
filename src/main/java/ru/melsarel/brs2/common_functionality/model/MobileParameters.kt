/*
 * Mobile display settings: optional actions, light and dark themes and type, plus screen flag and
 * link.
 */
package ru.melsarel.brs2.common_functionality.model

data class MobileParameters(
    val actions: List<SecondZoneBannerAction>? = null,
    val lightTheme: ThemeProperties? = null,
    val darkTheme: ThemeProperties? = null,
    val type: String? = null,
    val isDisplayScreen: Boolean,
    val linkMb: String?
)
