/*
 * Lists what the template component takes from outside: network access, preferences, the payments
 * database and cache, OTP verification and navigation. Because the component declares this
 * interface as a dependency, Dagger can inject each of these provision results into the feature's
 * classes.
 */
package ru.melsarel.brs2.feature_template.feature.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_template.feature.navigation.TemplateNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface TemplateDependencies: BaseDependencies {
    fun bankRestApi(): BankNetwork
    fun prefsManager(): PrefsManager
    fun paymentsDb(): PaymentsDb
    fun getPaymentsCache(): PaymentsCache
    fun otpVerification(): OtpVerificationApi
    fun getNavigation(): TemplateNavDependencies
}
