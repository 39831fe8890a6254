/*
 * Binds the feature's interfaces to their implementations and derives the OTP dialog from the
 * host-supplied OTP API. The two repositories and the starter are scoped, so one instance of each
 * lives as long as a component. The view-model binding carries no scope.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_credit_full_repayment.api.CreditFullRepaymentStarter
import ru.melsarel.brs2.feature_credit_full_repayment.api.FullRepaymentViewModelApi
import ru.melsarel.brs2.feature_credit_full_repayment.feature.domain.cancel.CancelFullRepaymentRepository
import ru.melsarel.brs2.feature_credit_full_repayment.feature.domain.create.FullRepaymentRepository
import ru.melsarel.brs2.feature_credit_full_repayment.feature.presenter.CancelFullRepaymentViewModel
import ru.melsarel.brs2.feature_credit_full_repayment.feature.repository.CancelFullRepaymentRepositoryImpl
import ru.melsarel.brs2.feature_credit_full_repayment.feature.repository.FullRepaymentRepositoryImpl
import ru.melsarel.brs2.feature_credit_full_repayment.feature.starter.FullRepaymentStarterImpl

@Module
internal abstract class FullRepaymentModule {
    @FullRepaymentScope
    @Binds
    abstract fun bindFullRepaymentRepository(rep: FullRepaymentRepositoryImpl): FullRepaymentRepository

    @FullRepaymentScope
    @Binds
    abstract fun bindCreditFullRepaymentStarter(starter: FullRepaymentStarterImpl): CreditFullRepaymentStarter

    @FullRepaymentScope
    @Binds
    abstract fun bindCancelFullRepaymentRepository(rep: CancelFullRepaymentRepositoryImpl): CancelFullRepaymentRepository
    /**
     * Unscoped, so each request for FullRepaymentViewModelApi yields a new
     * CancelFullRepaymentViewModel.
     */
    @Binds
    abstract fun bindCancelFullRepaymentViewModel(repV : CancelFullRepaymentViewModel): FullRepaymentViewModelApi

    companion object {
        /**
         * Unscoped as well, so otpBuilder() is called again for every injection of OtpDialog.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }
    }

}
