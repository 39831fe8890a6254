/*
 * Binds the feature's repository and starter implementations to their interfaces in the feature
 * scope. It also exposes parts of the payment-help and OTP APIs as their own injectable types. The
 * APIs themselves come from DynamicSubscriptionDependencies.
 */
package ru.elletix.feature_dynamic_subscription.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.elletix.feature_dynamic_subscription.api.DynamicSubscriptionStarter
import ru.elletix.feature_dynamic_subscription.feature.domain.DynamicSubscriptionRepository
import ru.elletix.feature_dynamic_subscription.feature.repository.DynamicSubscriptionRepositoryImpl
import ru.elletix.feature_dynamic_subscription.feature.starter.DynamicSubscriptionStarterImpl
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository

@Module
abstract class DynamicSubscriptionModule {
    /**
     * Scoped binding, so each component instance shares one repository between the three view
     * models. DynamicSubscriptionRepositoryImpl needs an injectable constructor.
     */
    @Binds
    @DynamicSubscriptionScope
    abstract fun bindDynamicSubscriptionRepository(rep: DynamicSubscriptionRepositoryImpl): DynamicSubscriptionRepository

    /**
     * Scoped, so every starter() call on the same component returns the same starter.
     */
    @Binds
    @DynamicSubscriptionScope
    abstract fun bindDynamicSubscriptionStarter(starter: DynamicSubscriptionStarterImpl): DynamicSubscriptionStarter

    /**
     * These providers are unscoped, so Dagger calls them again for each injection. Each one
     * returns whatever the API gives at that moment.
     */
    companion object {
        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache {
            return paymentHelpApi.balanceCache
        }

        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            // otpBuilder() is called once per injection site, not once per component.
            return otpVerificationApi.otpBuilder()
        }

        @Provides
        fun providePaymentsCache(paymentHelpApi: PaymentHelpApi): PaymentsCache {
            return paymentHelpApi.paymentsCache
        }

        @Provides
        fun providerPaymentsHelpRepository(paymentHelpApi: PaymentHelpApi): PaymentHelpRepository {
            return paymentHelpApi.helpRepository
        }
    }
}
