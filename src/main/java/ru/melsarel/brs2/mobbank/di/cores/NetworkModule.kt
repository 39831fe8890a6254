/*
 * Builds the network core from app-level bindings. NetworkDependencies is assembled from the
 * Context, the DatabaseApi and the String qualified with @VantaApiKey. NetworkComponent.get turns
 * it into a NetworkApi, and the cookie manager is read from that API. The network core therefore
 * also needs the DatabaseApi binding to be resolvable.
 */
package ru.melsarel.brs2.mobbank.di.cores

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.api.CookieManager
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.SessionDb
import ru.melsarel.brs2.mobbank.App
import ru.melsarel.brs2.mobbank.di.VantaApiKey
import ru.melsarel.brs2.rest_api.di.NetworkComponent
import ru.melsarel.brs2.rest_api.di.NetworkDependencies
import java.io.File

@Module
class NetworkModule {

    @Provides
    fun provideCookieManager(networkApi: NetworkApi): CookieManager = networkApi.cookieManager()

    @Provides
    fun provideNetworkApi(networkDependencies: NetworkDependencies): NetworkApi =
        NetworkComponent.get(networkDependencies)

    @Provides
    fun provideNetworkDependencies(
        context: Context,
        databaseApi: DatabaseApi,
        @VantaApiKey
        provideVantaApiKey: String
    ): NetworkDependencies =
        object : NetworkDependencies {
            override fun getVantaApiKey(): String = provideVantaApiKey
            override fun context(): Context = context
            override fun prefsManager(): PrefsManager = databaseApi.prefsManager()
            // The injected Context must be the App instance, because the temp directory comes from
            // App. Any other Context makes this cast throw ClassCastException when the method is
            // called.
            override fun tempDataDir(): File = (context as App).getTempDataDir()
            override fun sessionDb(): SessionDb = databaseApi.sessionDB()
        }
}
