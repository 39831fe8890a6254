/*
 * Wires the account requisites feature into the app's Dagger graph. The Router becomes the
 * feature's navigation dependencies. Those, the network API, the file-provider authority string
 * and the application context make up the feature's dependencies. The dependencies go to the
 * component holder, which produces the public API, so Dagger resolves this chain from the nav
 * object upward when the API is requested.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.content.Context

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import java.io.File

import ru.elletix.feature_account_requisites.api.AccountRequisitesApi
import ru.elletix.feature_account_requisites.feature.di.AccountRequisitesComponentHolder
import ru.elletix.feature_account_requisites.feature.di.AccountRequisitesDependencies
import ru.elletix.feature_account_requisites.feature.navigation.AccountRequisitesNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.mobbank.App
import ru.melsarel.brs2.mobbank.di.AuthorityOfFileProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class AccountRequisitesModule {

    @Provides
    fun provideAccountRequisitesApi(dependencies: AccountRequisitesDependencies): AccountRequisitesApi {
        // The dependencies are handed to the holder through setDependenciesIsNull before get() is
        // called on that same holder object.
        return AccountRequisitesComponentHolder.also { it.setDependenciesIsNull(dependencies) }.get()
    }

    @Provides
    fun provideAccountRequisitesDependencies(
        networkApi: NetworkApi,
        navigation: AccountRequisitesNavDependencies,
        @AuthorityOfFileProvider authorityOfFileProvider: String,
        context: Context
    ): AccountRequisitesDependencies {
        return object : AccountRequisitesDependencies {

            override fun getNavigation(): AccountRequisitesNavDependencies = navigation

            override fun authorityOfFileProvider(): String = authorityOfFileProvider

            /**
             * The injected Context is cast to App on every call, so if the graph binds a Context
             * that is not App, this throws ClassCastException when called rather than when
             * injected.
             */
            override fun tempDataDir(): File = (context as App).getTempDataDir()

            override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()
        }
    }

    @Provides
    fun provideAccountRequisitesNavDependencies(
        router: Router,
    ): AccountRequisitesNavDependencies {
        return object : AccountRequisitesNavDependencies {
            override val globalRouter: Router = router
        }
    }
}
