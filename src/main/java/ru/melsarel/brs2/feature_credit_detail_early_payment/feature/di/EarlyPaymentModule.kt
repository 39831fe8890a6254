/*
 * Binds the feature's interfaces to their implementations. The repositories and the starter are
 * scoped, so one component reuses a single instance of each. The part repayment view model API and
 * the OTP dialog carry no scope here.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.CreditEarlyPaymentStarter
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.PartRepaymentViewModelApi
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.domain.PartRepaymentCancelRepository
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.domain.PartRepaymentRepository
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.presenter.PartRepaymentCancelViewModel
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.repository.PartRepaymentCancelRepositoryImpl
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.repository.PartRepaymentRepositoryImpl
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.starter.CreditEarlyPaymentStarterImpl

@Module
abstract class EarlyPaymentModule {

    /**
     * This binding is scoped, so one component instance holds one repository, shared by everything
     * it injects.
     */
    @EarlyPaymentScope
    @Binds
    abstract fun bindPartRepaymentRepository(repositoryImpl: PartRepaymentRepositoryImpl): PartRepaymentRepository

    @EarlyPaymentScope
    @Binds
    abstract fun bindPartRepaymentCancelRepository(rep: PartRepaymentCancelRepositoryImpl): PartRepaymentCancelRepository

    @EarlyPaymentScope
    @Binds
    internal abstract fun bindStarter(starterImpl: CreditEarlyPaymentStarterImpl): CreditEarlyPaymentStarter

    /**
     * This binding has no scope, so each injection may get a new PartRepaymentCancelViewModel
     * unless that class declares a scope itself.
     */
    @Binds
    abstract fun bindPartRepaymentCancelViewModel(vm: PartRepaymentCancelViewModel): PartRepaymentViewModelApi

    companion object {
        /**
         * This method is unscoped, so every request calls otpBuilder again on the OTP API taken
         * from EarlyPaymentDependencies.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }
    }
}
