/*
 * Maps string keys to the badge state of each bottom navigation item.
 */
package ru.melsarel.brs2.feature_promotions.presentation.shared

data class BottomNavNotificationsState(
    val map:MutableMap<String, BottomNavNotificationItem> = hashMapOf()
)
