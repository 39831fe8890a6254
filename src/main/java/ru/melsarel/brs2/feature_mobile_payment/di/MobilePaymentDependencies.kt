/*
 * Lists what the feature needs from the rest of the app. The component takes an implementation of
 * this interface as a dependency, so each method becomes a binding available to the feature's
 * modules and its injected classes.
 */
package ru.melsarel.brs2.feature_mobile_payment.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ContactTransferFrequencyDb
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_mobile_payment.navigation.MobilePaymentNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_payments_help.view_model.PaymentHelpViewModelApi
import ru.melsarel.brs2.module_injector.BaseDependencies

interface MobilePaymentDependencies : BaseDependencies {
    fun contactsFrequencyDb(): ContactTransferFrequencyDb
    fun bankNetwork(): BankNetwork
    /**
     * MobilePaymentModule uses this to provide PaymentHelpRepository and BalanceCache.
     */
    fun paymentsHelp(): PaymentHelpApi
    fun navigation(): MobilePaymentNavDependencies
    fun createRegularTransfer(): CreateRegularTransferViewModelApi
    fun paymentHelpApi(): PaymentHelpViewModelApi
    /**
     * MobilePaymentModule uses this to create OtpDialog.
     */
    fun otpVerification(): OtpVerificationApi
}
