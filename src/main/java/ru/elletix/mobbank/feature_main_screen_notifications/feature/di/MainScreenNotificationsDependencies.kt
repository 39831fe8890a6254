/*
 * Services the hosting app must supply to build the notifications component: navigation callbacks,
 * the bank network client and the app-link handler.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.di

import ru.elletix.mobbank.feature_main_screen_notifications.feature.navigation.MainScreenNotificationsNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.module_injector.BaseDependencies

interface MainScreenNotificationsDependencies: BaseDependencies{

    val navigation: MainScreenNotificationsNavDependencies

    fun bankRestApi(): BankNetwork

    fun appLinkHandler(): AppLinkHandler


}
