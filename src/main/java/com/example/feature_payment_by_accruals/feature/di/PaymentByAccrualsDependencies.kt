/*
 * Contract the host must satisfy to build this feature's component. It covers navigation, other
 * feature APIs, networking, preferences, a payments database and the fast-payment agreement use
 * case. Dagger exposes each member for injection into the feature graph.
 */
package com.example.feature_payment_by_accruals.feature.di

import com.example.feature_payment_by_accruals.feature.navigation.PaymentByAccrualsNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.module_injector.BaseDependencies

interface PaymentByAccrualsDependencies : BaseDependencies {
    /**
     * This is declared as a property, but Dagger treats it as a provision just like the functions.
     */
    val navigation: PaymentByAccrualsNavDependencies
    fun paymentsHelp(): PaymentHelpApi
    fun otpVerification(): OtpVerificationApi
    fun bankRestApi(): BankNetwork
    fun sharePrefManager(): PrefsManager
    fun paymetnsDb(): PaymentsDb
    fun createFastPaymentPersonalDataAgreementUseCase(): CreateFastPaymentPersonalDataAgreementUseCase
}
