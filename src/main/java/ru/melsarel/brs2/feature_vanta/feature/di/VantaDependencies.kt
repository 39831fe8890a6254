/*
 * Lists what the host must supply to build the Vanta component: navigation, preferences, the
 * session manager and the network used for external urls.
 */
package ru.melsarel.brs2.feature_vanta.feature.di

import ru.melsarel.brs2.api.ExternalUrlNetwork
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.feature_vanta.feature.navigation.VantaNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface VantaDependencies : BaseDependencies {
    fun navigation(): VantaNavDependencies
    fun prefsManager(): PrefsManager
    fun sessionManager(): SessionManager
    fun bankNetwork(): ExternalUrlNetwork
}
