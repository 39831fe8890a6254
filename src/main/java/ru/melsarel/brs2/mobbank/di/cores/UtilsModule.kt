/*
 * Builds the utilities core. UtilsDependencies exposes the Context, the App's temp data directory
 * and the bank REST client from the network core, and UtilsComponent.get turns it into a UtilsApi.
 */
package ru.melsarel.brs2.mobbank.di.cores

import android.content.Context
import dagger.Module
import dagger.Provides
import java.io.File
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.mobbank.App
import ru.melsarel.brs2.utils.api.UtilsApi
import ru.melsarel.brs2.utils.di.UtilsComponent
import ru.melsarel.brs2.utils.di.UtilsDependencies

@Module
class UtilsModule {

    @Provides
    fun provideUtilsApi(dependencies: UtilsDependencies): UtilsApi =
        UtilsComponent.get(dependencies)

    @Provides
    fun provideUtilsDependencies(
        context: Context,
        networkApi: NetworkApi
    ): UtilsDependencies =
        object : UtilsDependencies {
            override fun context(): Context = context
            // Works only when the injected Context is the App instance; otherwise this cast throws
            // ClassCastException.
            override fun tempDataDir(): File = (context as App).getTempDataDir()
            override fun bankNetwork(): BankNetwork = networkApi.bankRestApi()
        }
}
