/*
 * Lists what the app-links graph takes from outside: context, bank network, session manager and
 * navigation hooks, read once when AppLinksComponent is first built.
 */
package ru.melsarel.brs2.core_app_links.di

import android.content.Context
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.core_app_links.navigation.AppLinksNavDependencies
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.module_injector.BaseDependencies

interface AppLinksDependencies : BaseDependencies {
    fun context(): Context
    fun bankNetwork(): BankNetwork

    fun sessionManager(): SessionManager
    fun navigation(): AppLinksNavDependencies
}
