/*
 * Dagger module that binds the feature's interfaces to their implementations, so the starter and
 * repository are injected through their interfaces.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.di

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.feature_change_credit_payment_date.api.ChangeCreditPaymentDateStarter
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.domain.ChangePaymentDateRepository
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.repository.ChangePaymentDateRepositoryImpl
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.starter.ChangeCreditPaymentDateStarterImpl

@Module
abstract class ChangeCreditPaymentDateModule {
    /**
     * Scoped, so one component returns the same starter instance to every requester.
     */
    @Binds
    @ChangeCreditPaymentDateScope
    abstract fun bindStarter(starterImpl: ChangeCreditPaymentDateStarterImpl): ChangeCreditPaymentDateStarter

    /**
     * Also scoped, so every consumer in one component shares a single repository instance.
     */
    @Binds
    @ChangeCreditPaymentDateScope
    abstract fun bindRepository(repositoryImpl: ChangePaymentDateRepositoryImpl): ChangePaymentDateRepository
}
