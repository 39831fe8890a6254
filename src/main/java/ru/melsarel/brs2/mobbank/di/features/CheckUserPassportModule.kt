/*
 * Wires the user passport check feature into the Dagger graph: CheckUserPassportComponentHolder is
 * given a dependencies object carrying the bank REST API and a navigation object, then yields the
 * CheckUserPassportApi. The navigation object routes through the injected global Router. It builds
 * the user passport screen from UserPassportApi, which is resolved through a Provider only when
 * that screen is requested.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi
import ru.elletix.mobbank.feature_check_user_passport.feature.di.CheckUserPassportComponentHolder
import ru.elletix.mobbank.feature_check_user_passport.feature.di.CheckUserPassportDependencies
import ru.elletix.mobbank.feature_check_user_passport.feature.navigation.CheckUserPassportNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class CheckUserPassportModule {

    @Provides
    fun provideCheckUserPassportApi(
        dependencies: CheckUserPassportDependencies
    ): CheckUserPassportApi {

        // The holder is handed the dependencies before get() is called; keep this order.
        CheckUserPassportComponentHolder.setDependenciesIsNull(dependencies)
        return CheckUserPassportComponentHolder.get()
    }

    @Provides
    fun provideCheckUserPassportDependencies(
        networkApi: NetworkApi,
        navigation: CheckUserPassportNavDependencies
    ): CheckUserPassportDependencies {
        return object : CheckUserPassportDependencies {

            override val navigation: CheckUserPassportNavDependencies = navigation

            override fun bankRestApi(): BankNetwork {
                return networkApi.bankRestApi()
            }
        }
    }

    @Provides
    fun provideCheckUserPassportNavDependencies(
        router: Router,
        userPassportApi: Provider<UserPassportApi>
    ): CheckUserPassportNavDependencies {
        return object : CheckUserPassportNavDependencies {
            override val globalRouter: Router = router

            /**
             * Each call gets UserPassportApi from the Provider and builds the Screen from its
             * starter.
             */
            override fun UserPassportScreen(): Screen {
                return userPassportApi.get().starter().UserPassportScreen()
            }
        }
    }
}
