/*
 * Lists what the network module needs from the host app: context, preferences, the session
 * database, and a temp directory and API key bound by name.
 */
package ru.melsarel.brs2.rest_api.di

import android.content.Context
import java.io.File
import javax.inject.Named
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.SessionDb
import ru.melsarel.brs2.module_injector.BaseDependencies

interface NetworkDependencies : BaseDependencies {
    fun context(): Context
    fun prefsManager(): PrefsManager
    fun sessionDb(): SessionDb

    @Named("tempDataDir")
    fun tempDataDir(): File

    @Named("vantaApiKey")
    fun getVantaApiKey(): String
}
