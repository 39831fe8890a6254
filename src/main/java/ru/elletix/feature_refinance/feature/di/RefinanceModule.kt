/*
 * Binds the refinance starter and repository interfaces to their implementations, and pulls two
 * objects out of other feature APIs supplied through RefinanceDependencies. The two bound
 * implementations are scoped, while the two provided objects are fetched again on every request.
 */
package ru.elletix.feature_refinance.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.elletix.feature_refinance.api.RefinanceStarter
import ru.elletix.feature_refinance.feature.domain.RefinanceRepository
import ru.elletix.feature_refinance.feature.repository.RefinanceRepositoryImpl
import ru.elletix.feature_refinance.feature.starter.RefinanceStarterImpl
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository

/**
 * Модуль для привязки к RefinanceComponent.
 */
@Module
internal abstract class RefinanceModule {

    /**
     * Привязывает интерфейс RefinanceStarter к его реализации.
     * @param starter - Реализация интерфейса
     * @return Возвращает интерфейс с привязанной к нему реализацией
     */
    @RefinanceScope
    @Binds
    abstract fun bindRefinanceStarter(starter: RefinanceStarterImpl): RefinanceStarter

    /**
     * Because of the scope, all classes injected from one component share a single
     * RefinanceRepositoryImpl; without it each would get its own.
     */
    @RefinanceScope
    @Binds
    abstract fun bindRefinanceRepository(rep: RefinanceRepositoryImpl): RefinanceRepository

    companion object {
        /**
         * Unscoped, so helpRepository is read again for every injection that needs a
         * PaymentHelpRepository.
         */
        @Provides
        fun providerPaymentsHelpRepository(
            paymentHelpApi: PaymentHelpApi
        ): PaymentHelpRepository = paymentHelpApi.helpRepository

        /**
         * Also unscoped, so otpBuilder() is called once per OtpDialog injection.
         */
        @Provides
        fun provideOtpDialog(
            otpVerificationApi: OtpVerificationApi
        ): OtpDialog = otpVerificationApi.otpBuilder()
    }
}
