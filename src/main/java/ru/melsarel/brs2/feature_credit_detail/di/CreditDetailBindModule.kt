/*
 * Dagger module for the credit detail feature. It maps the repository and starter interfaces to
 * their implementations and supplies an OtpDialog taken from the OTP verification API.
 */
package ru.melsarel.brs2.feature_credit_detail.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_credit_detail.domain.CreditDetailRepository
import ru.melsarel.brs2.feature_credit_detail.repository.CreditDetailRepositoryImpl
import ru.melsarel.brs2.feature_credit_detail.starter.CreditDetailStarterImpl
import ru.melsarel.brs2.feature_credit_detail_api.CreditDetailStarter

@Module
abstract class CreditDetailBindModule {

    @Binds
    abstract fun bindRepository(repository: CreditDetailRepositoryImpl): CreditDetailRepository

    @Binds
    abstract fun bindStarter(starter: CreditDetailStarterImpl): CreditDetailStarter

    companion object {
        /**
         * This method has no scope annotation, so Dagger calls otpBuilder again each time an
         * OtpDialog is injected.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }
    }
}
