/*
 * Everything the feature needs from the host app, given to SubscriptionsComponent as a component
 * dependency; each exposed type can then be injected inside the feature.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.module_injector.BaseDependencies

interface SubscriptionsDependencies: BaseDependencies {
    fun bankRestApi(): BankNetwork
    /**
     * Navigation hooks are grouped into their own interface.
     */
    val navigation: SubscriptionsNavDependencies
    val paymentsCache: PaymentsCache
    fun otpDialog(): OtpDialog
    fun paymentsHelp(): PaymentHelpApi
}
