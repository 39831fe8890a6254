/*
 * Sets up how Dagger builds the SMS service objects. The two abstract bindings map feature
 * interfaces to their implementations. The companion provides objects taken from the APIs of other
 * features, which reach the component as dependencies.
 */
package ru.melsarel.brs2.feature_sms_service.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_sms_service.domain.SmsServiceRepository
import ru.melsarel.brs2.feature_sms_service.repository.SmsServiceRepositoryImpl
import ru.melsarel.brs2.feature_sms_service.starter.SmsServiceStarterImpl
import ru.melsarel.brs2.feature_sms_service_api.SmsServiceStarter

@Module
abstract class SmsServiceBindModule {

    /**
     * Any request for SmsServiceRepository gets SmsServiceRepositoryImpl, which Dagger must also
     * be able to construct.
     */
    @Binds
    abstract fun bindRepository(repositoryImpl: SmsServiceRepositoryImpl): SmsServiceRepository

    @Binds
    abstract fun bindStarter(starter: SmsServiceStarterImpl): SmsServiceStarter

    companion object {
        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache {
            return paymentHelpApi.balanceCache
        }

        /**
         * This method is unscoped, so every injection of OtpDialog calls otpBuilder again.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }
    }
}
