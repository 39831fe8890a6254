/*
 * Dagger module that maps the insurance interfaces to their implementations and exposes the
 * payments-help balance cache to the insurance graph.
 */
package ru.melsarel.brs2.feature_insurance.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.feature_insurance.data.InsuranceRepository
import ru.melsarel.brs2.feature_insurance.data.InsuranceRepositoryImpl
import ru.melsarel.brs2.feature_insurance.navigation.InsuranceStarterImpl
import ru.melsarel.brs2.feature_insurance_api.InsuranceStarter
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi

@Module
abstract class InsuranceBindModule {

    @Insurance
    @Binds
    abstract fun bindInsuranceRepository(repositoryImpl: InsuranceRepositoryImpl): InsuranceRepository

    /**
     * Scoped the same way as the repository.
     */
    @Insurance
    @Binds
    abstract fun bindInsuranceStater(starter: InsuranceStarterImpl): InsuranceStarter

    /**
     * Unscoped, so the balanceCache getter is read again on every injection.
     */
    companion object {
        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache {
            return paymentHelpApi.balanceCache
        }
    }
}
