/*
 * Holds whether a bottom navigation badge is shown, plus an optional count.
 */
package ru.melsarel.brs2.feature_promotions.presentation.shared

data class BottomNavNotificationItem(
    val isVisible:Boolean = false,
    val count:Int? = null
)
