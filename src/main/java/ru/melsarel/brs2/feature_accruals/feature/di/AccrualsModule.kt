/*
 * Maps the repository and starter interfaces to their implementations. Because of @AccrualsScope,
 * each binding is a single instance per component, so every view model built by one component
 * shares the same repository.
 */
package ru.melsarel.brs2.feature_accruals.feature.di

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.feature_accruals.api.AccrualsStarter
import ru.melsarel.brs2.feature_accruals.feature.domain.AccrualsRepository
import ru.melsarel.brs2.feature_accruals.feature.repository.AccrualsRepositoryImpl
import ru.melsarel.brs2.feature_accruals.feature.starter.AccrualsStarterImpl

@Module
abstract class AccrualsModule {


    @Binds
    @AccrualsScope
    abstract fun bindRepository(accrualsRepositoryImpl: AccrualsRepositoryImpl): AccrualsRepository

    @Binds
    @AccrualsScope
    abstract fun bindStarter(accrualsStarter: AccrualsStarterImpl): AccrualsStarter
}
