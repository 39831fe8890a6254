/*
 * Lists what the host app must provide for the common-functionality component to be built: session
 * access, the bank network client, navigation, app-link handling and three banner stores.
 */
package ru.melsarel.brs2.common_functionality.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NBASecondZoneBannersDb
import ru.melsarel.brs2.api.SecondZoneBannersDb
import ru.melsarel.brs2.api.UserBannersDb
import ru.melsarel.brs2.common_functionality.navigation.CommonFunctionalityNavDependencies
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_session_api.SessionManager

/**
 * The Dagger component takes an implementation of this interface as a component dependency and
 * exposes each getter for injection inside the module.
 */
interface CommonFunctionalityDependencies {
    fun sessionManager(): SessionManager
    fun bankRestApi(): BankNetwork
    fun navigation(): CommonFunctionalityNavDependencies
    fun appLinkHandler(): AppLinkHandler
    fun userBannersDb(): UserBannersDb
    fun nbaSecondZoneBannersDb(): NBASecondZoneBannersDb
    fun bannersDb(): SecondZoneBannersDb
}
