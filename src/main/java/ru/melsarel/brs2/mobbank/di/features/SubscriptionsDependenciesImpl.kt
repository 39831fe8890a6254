/*
 * Supplies the subscriptions feature with navigation, payment helpers, OTP dialogs and the bank
 * network client, reaching the payment-help and OTP APIs through Providers.
 */
package ru.melsarel.brs2.mobbank.di.features

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_subscriptions.feature.di.SubscriptionsDependencies
import ru.melsarel.brs2.feature_subscriptions.feature.di.SubscriptionsNavDependencies

class SubscriptionsDependenciesImpl(
    override val navigation: SubscriptionsNavDependencies,
    private val paymentHelpApi: Provider<PaymentHelpApi>,
    private val network: NetworkApi,
    private val otpVerificationApi: Provider<OtpVerificationApi>
) : SubscriptionsDependencies {
    /**
     * Unlike the methods below, this initializer calls paymentHelpApi.get() during construction.
     * PaymentHelpApi is therefore resolved as soon as this object is built, and the same cache
     * reference is kept for its lifetime, while paymentsHelp() does a fresh get() on each call.
     */
    override val paymentsCache: PaymentsCache = paymentHelpApi.get().paymentsCache
    override fun otpDialog(): OtpDialog =
        otpVerificationApi.get().otpBuilder()
    override fun paymentsHelp(): PaymentHelpApi =
        paymentHelpApi.get()
    override fun bankRestApi(): BankNetwork =
        network.bankRestApi()
}
