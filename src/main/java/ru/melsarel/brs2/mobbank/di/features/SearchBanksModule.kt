/*
 * Registers the search-banks feature in Dagger. The global router becomes its navigation
 * dependency, and the navigation plus the bank REST client form the feature's dependencies. The
 * API is taken from the component holder once those dependencies have been handed to it through
 * setDependenciesIsNull.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import ru.elletix.feature_search_banks.api.SearchBanksApi
import ru.elletix.feature_search_banks.feature.di.SearchBanksComponentHolder
import ru.elletix.feature_search_banks.feature.di.SearchBanksDependencies
import ru.elletix.feature_search_banks.feature.navigation.SearchBanksNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class SearchBanksModule {

    @Provides
    fun provideSearchBanksApi(dependencies: SearchBanksDependencies): SearchBanksApi {
        SearchBanksComponentHolder.setDependenciesIsNull(dependencies)
        return SearchBanksComponentHolder.get()
    }

    @Provides
    fun provideSearchBanksDependencies(
        networkApi: NetworkApi,
        navigation: SearchBanksNavDependencies
    ): SearchBanksDependencies {
        // The REST client is fetched from NetworkApi on each call, while navigation is fixed when
        // this object is created.
        return object : SearchBanksDependencies {
            override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()
            override val navigation: SearchBanksNavDependencies = navigation
        }
    }

    @Provides
    fun provideSearchBanksNavDependencies(
        router: Router
    ): SearchBanksNavDependencies {
        // Only globalRouter is overridden here, so this module supplies no screens from other
        // features.
        return object : SearchBanksNavDependencies {
            override val globalRouter: Router = router
        }
    }
}
