/*
 * Builds the navigation screen for notification messages that other modules open.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.api

import com.github.terrakok.cicerone.Screen

interface MainScreenNotificationsStarter{

    fun NotificationsMessagesScreen(): Screen
}
