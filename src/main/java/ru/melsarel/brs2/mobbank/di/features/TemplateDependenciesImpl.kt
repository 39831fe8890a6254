/*
 * Supplies the template feature with navigation, the payments cache, network, OTP verification,
 * preferences and the payments database. Only the OTP API is resolved lazily through a Provider.
 * The database and network APIs are called through on each request, and PaymentHelpApi must
 * already exist at construction.
 */
package ru.melsarel.brs2.mobbank.di.features

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_template.feature.di.TemplateDependencies
import ru.melsarel.brs2.feature_template.feature.navigation.TemplateNavDependencies

class TemplateDependenciesImpl(
    private val navigation: TemplateNavDependencies,
    paymentHelpApi: PaymentHelpApi,
    private val networkApi: NetworkApi,
    private val otpVerificationApi: Provider<OtpVerificationApi>,
    private val db: DatabaseApi
) : TemplateDependencies {
    /**
     * paymentHelpApi is a plain constructor parameter, not a property, so only its paymentsCache
     * is kept. getPaymentsCache() returns that same reference for the object's lifetime.
     */
    private val paymentsCache: PaymentsCache = paymentHelpApi.paymentsCache
    override fun getNavigation(): TemplateNavDependencies = navigation
    override fun getPaymentsCache(): PaymentsCache = paymentsCache
    override fun bankRestApi(): BankNetwork =
        networkApi.bankRestApi()
    override fun otpVerification(): OtpVerificationApi =
        otpVerificationApi.get()
    override fun prefsManager(): PrefsManager =
        db.prefsManager()
    override fun paymentsDb(): PaymentsDb =
        db.paymentsDb
}
