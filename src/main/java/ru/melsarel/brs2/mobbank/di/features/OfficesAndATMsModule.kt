/*
 * Connects the offices-and-ATMs feature to the app graph in one chain. The Router becomes
 * OfficesAndATMsNavDependencies, which is combined with NetworkDependencies into
 * OfficesAndATMsDependencies. That object is given to OfficesAndATMsComponentHolder, and
 * OfficesAndATMsApi is then returned from the holder.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_offices_and_ATMs.di.OfficesAndATMsComponentHolder
import ru.melsarel.brs2.feature_offices_and_ATMs.di.OfficesAndATMsDependencies
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.OfficesAndATMsNavDependencies
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.rest_api.di.NetworkComponent
import ru.melsarel.brs2.rest_api.di.NetworkDependencies

@Module
class OfficesAndATMsModule {

    @Provides
    fun provideOfficesAndATMsApi(
        dependencies: OfficesAndATMsDependencies
    ): OfficesAndATMsApi {
        // Dependencies are handed to the holder first, and get() comes after, so the holder
        // already has them when the API is obtained.
        OfficesAndATMsComponentHolder.setDependenciesIsNull(dependencies)
        return OfficesAndATMsComponentHolder.get()
    }

    @Provides
    fun provideOfficesAndATMsDependencies(
        networkDependencies: NetworkDependencies,
        officesAndATMsNavDependencies: OfficesAndATMsNavDependencies
    ): OfficesAndATMsDependencies {
        return object : OfficesAndATMsDependencies {

            override fun bankRestApi(): BankNetwork {
                // The network component is looked up from networkDependencies on every call
                // instead of once when this object is created, so each caller gets whatever
                // NetworkComponent.get returns at that moment.
                return NetworkComponent.get(networkDependencies).bankRestApi()
            }

            override fun navigation(): OfficesAndATMsNavDependencies {
                return officesAndATMsNavDependencies
            }
        }
    }

    @Provides
    fun provideOfficesAndATMsNavDependencies(
        router: Router,
    ): OfficesAndATMsNavDependencies {
        return object : OfficesAndATMsNavDependencies {
            override val globalRouter: Router
                get() = router
        }

    }
}
