/*
 * Wires the me2me feature's Dagger graph. Abstract @Binds methods point the repository, starter
 * and ViewModel factory interfaces at their implementations. Companion @Provides methods take
 * BalanceCache and OtpDialog from the payment-help and OTP APIs that Me2meDependencies supplies.
 * The ViewModel binding adds Me2meBankViewModel to a multibound map keyed through ViewModelKey.
 */
package ru.melsarel.brs2.feature_me2me.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_me2me.domain.Me2meRepository
import ru.melsarel.brs2.feature_me2me.presenter.Me2meBankViewModel
import ru.melsarel.brs2.feature_me2me.repository.Me2meRepositoryImpl
import ru.melsarel.brs2.feature_me2me.starter.Me2meStarterImpl
import ru.melsarel.brs2.feature_me2me_api.Me2meStarter
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class Me2meBindModule {

    companion object {
        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache {
            return paymentHelpApi.balanceCache
        }

        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            // This binding has no scope, so every injection point calls otpBuilder() again and
            // receives whatever that call returns.
            return otpVerificationApi.otpBuilder()
        }
    }

    /**
     * The component's scope on this binding means one factory instance is kept per Me2meComponent,
     * not a new one per injection.
     */
    @Me2meScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    abstract fun bindRepository(repository: Me2meRepositoryImpl): Me2meRepository

    @Binds
    @IntoMap
    @ViewModelKey(Me2meBankViewModel::class)
    abstract fun bindTransferByPhoneViewModel(transferByPhoneViewModel: Me2meBankViewModel): ViewModel

    @Binds
    abstract fun bindStarter(starter: Me2meStarterImpl): Me2meStarter
}
