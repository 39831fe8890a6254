/*
 * Banner action: link, order number, and per-theme settings for light and dark.
 */
package ru.melsarel.brs2.common_functionality.model

data class SecondZoneBannerAction(
    val name: String,
    val fullName: String?,
    val link: String,
    val orderNum: Int,
    val lightTheme: ThemeProperties,
    val darkTheme: ThemeProperties
)
