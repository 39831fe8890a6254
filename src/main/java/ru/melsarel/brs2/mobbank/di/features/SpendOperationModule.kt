/*
 * Connects the spend-operations feature to the app graph. A navigation wrapper is built from the
 * router and the product-operations starter. That wrapper, together with network and database
 * access, forms SpendOperationsDependencies. These are passed to SpendOperationsComponentHolder
 * before its component is fetched as SpendOperationsApi. The database and operations APIs arrive
 * as Providers and are resolved only when the feature calls into them.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.SpendOperationsDb
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsComponentHolder
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsDependencies
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsNavDependencies
import ru.melsarel.brs2.feature_spend_operations_api.SpendOperationsApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class SpendOperationModule {

    @Provides
    fun provideSpendOperationsApi(dependencies: SpendOperationsDependencies): SpendOperationsApi {
        // The dependencies reach the holder through setDependenciesIsNull first, and get() is
        // called afterwards, so the component is requested only once they were handed over.
        SpendOperationsComponentHolder.setDependenciesIsNull(dependencies)
        return SpendOperationsComponentHolder.get()
    }

    @Provides
    fun provideSpendOperationsDependencies(
        navigationDependencies: SpendOperationsNavDependencies,
        network: NetworkApi,
        db: Provider<DatabaseApi>
    ): SpendOperationsDependencies {
        return object : SpendOperationsDependencies {

            override fun bankNetwork(): BankNetwork {
                return network.bankRestApi()
            }

            override fun spendOperationsDb(): SpendOperationsDb {
                // db.get() runs on every call, so the DatabaseApi is resolved lazily and the spend
                // operations database is fetched from it at call time.
                return db.get().spendOperationDb()
            }

            override fun navigation(): SpendOperationsNavDependencies {
                return navigationDependencies
            }

        }
    }

    @Provides
    fun provideSpendOperationsNavDependencies(
        router: Router,
        operationsApi: Provider<OperationsApi>
    ): SpendOperationsNavDependencies {
        return object : SpendOperationsNavDependencies {
            /**
             * Resolves OperationsApi only when a details screen is requested, then builds the
             * Screen for the given operation through its starter.
             */
            override fun OperationDetailsScreen(operation: ProductOperation): Screen {
                return operationsApi.get().starter().OperationDetailsScreen(operation)
            }

            /**
             * The router is captured once, when the wrapper is created, and returned unchanged on
             * every access.
             */
            override val globalRouter: Router = router
        }
    }

}
