/*
 * Binds the cash credit repository and starter interfaces to their implementations. It also
 * derives further injectable objects from two APIs supplied by CashCreditDependencies: the OTP
 * dialog from OtpVerificationApi and five Gosuslugi use cases from GosuslugiApi. The two bound
 * implementations carry CashCreditScope, so each component keeps one of each. The provided objects
 * have no scope and are fetched from their API again at every injection.
 */
package ru.melsarel.brs2.feature_cash_credit.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_cash_credit.domain.CashCreditRepository
import ru.melsarel.brs2.feature_cash_credit.repository.CashCreditRepositoryImpl
import ru.melsarel.brs2.feature_cash_credit.starter.CashCreditStarterImpl
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditStarter
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerClientInfoUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaDraftUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosusugiUserActivityUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase

@Module
abstract class CashCreditModule {
    /**
     * Scoped binding, so all consumers within one component share the same
     * CashCreditRepositoryImpl.
     */
    @CashCreditScope
    @Binds
    abstract fun bindCashCreditRepository(cashCreditRepository: CashCreditRepositoryImpl): CashCreditRepository

    @CashCreditScope
    @Binds
    abstract fun bindCashCreditStarter(cashCreditStarter: CashCreditStarterImpl): CashCreditStarter

    companion object {
        /**
         * Has no scope, so otpBuilder() is called anew for each class that injects OtpDialog.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog =
            otpVerificationApi.otpBuilder()

        @Provides
        fun provideGosusugiUserActivityUseCase(gosuslugiApi: GosuslugiApi): GosusugiUserActivityUseCase =
            gosuslugiApi.gosusugiUserActivityUseCase

        @Provides
        fun provideGetEsiaDraftUseCase(gosuslugiApi: GosuslugiApi): GetEsiaDraftUseCase =
            gosuslugiApi.esiaDraftUseCase

        @Provides
        fun provideGetEsiaBannerVisibilityUseCase(gosuslugiApi: GosuslugiApi): GetEsiaBannerVisibilityUseCase =
            gosuslugiApi.esiaBannerVisibilityUseCase

        /**
         * Unlike the neighbouring use cases, this one is obtained by calling a method rather than
         * reading a property, and that call happens at each injection.
         */
        @Provides
        fun provideSetEsiaBannerViewedUseCase(gosuslugiApi: GosuslugiApi): SetEsiaBannerViewedUseCase =
            gosuslugiApi.setEsiaBannerViewedUseCase()

        @Provides
        fun provideGetEsiaBannerClientInfoUseCase(gosuslugiApi: GosuslugiApi): GetEsiaBannerClientInfoUseCase =
            gosuslugiApi.esiaBannerClientInfoUseCase
    }
}
