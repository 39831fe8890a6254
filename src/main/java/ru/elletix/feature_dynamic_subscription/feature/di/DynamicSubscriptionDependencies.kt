/*
 * Outside services the host must supply to build the feature component: network access, OTP
 * verification, payment help and navigation.
 */
package ru.elletix.feature_dynamic_subscription.feature.di

import ru.elletix.feature_dynamic_subscription.feature.navigation.DynamicSubscriptionNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.module_injector.BaseDependencies

interface DynamicSubscriptionDependencies : BaseDependencies {
    fun bankRestApi(): BankNetwork
    /**
     * DynamicSubscriptionModule turns this API into an injectable OtpDialog.
     */
    fun otpVerification(): OtpVerificationApi
    /**
     * The module exposes the balance cache, payments cache and help repository from this API.
     */
    fun paymentsHelp(): PaymentHelpApi
    fun getNavigation(): DynamicSubscriptionNavDependencies
}
