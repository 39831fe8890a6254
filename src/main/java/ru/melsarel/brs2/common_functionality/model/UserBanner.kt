/*
 * Domain banner pairing its content elements with optional mobile-only parameters.
 */
package ru.melsarel.brs2.common_functionality.model

 data class UserBanner(
    val elements: BannerElement,
    val mobileParameters: MobileParameters? = null
)
