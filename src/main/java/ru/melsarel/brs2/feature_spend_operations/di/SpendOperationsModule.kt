/*
 * Binds the feature's concrete repository and starter to their interfaces.
 */
package ru.melsarel.brs2.feature_spend_operations.di

import dagger.Binds
import dagger.Module

import ru.melsarel.brs2.feature_spend_operations.data.SpendOperationsRepositoryImpl
import ru.melsarel.brs2.feature_spend_operations.domain.SpendOperationsRepository
import ru.melsarel.brs2.feature_spend_operations.navigation.SpendOperationsStarterImpl
import ru.melsarel.brs2.feature_spend_operations_api.SpendOperationsStarter

@Module
internal abstract class SpendOperationsModule {

    /**
     * Scoped to SpendOperationsScope, so every consumer inside one component shares a single
     * repository instance, and the starter below is scoped the same way.
     */
    @Binds
    @SpendOperationsScope
    abstract fun bindRepository(spendOperationsRepository: SpendOperationsRepositoryImpl): SpendOperationsRepository

    @Binds
    @SpendOperationsScope
    abstract fun bindStarter(spendOperationsStarter: SpendOperationsStarterImpl): SpendOperationsStarter

}
