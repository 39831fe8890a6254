/*
 * Satisfies the standard payment feature's dependency contract by forwarding each request to
 * app-level APIs passed in at construction. Navigation and the network API are held directly. The
 * OTP, payments-help and template APIs arrive as Providers and are resolved only when a method
 * needs them, so building this object does not build those features.
 */
package ru.melsarel.brs2.mobbank.di.features

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_standard_payment.feature.di.StandardPaymentDependencies
import ru.melsarel.brs2.feature_standard_payment.feature.navigation.StandardPaymentNavDependencies
import ru.melsarel.brs2.feature_template.api.TemplateApi
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase

class StandardPaymentDependenciesImpl(
    private val navigation: StandardPaymentNavDependencies,
    private val networkApi: NetworkApi,
    private val otpVerificationApi: Provider<OtpVerificationApi>,
    private val paymentsHelpApi: Provider<PaymentHelpApi>,
    private val templateApi: Provider<TemplateApi>
) : StandardPaymentDependencies {
    override fun getNavigation(): StandardPaymentNavDependencies = navigation

    override fun deleteTemplateUseCase(): DeleteTemplateUseCase =
        templateApi.get().deleteTemplateUseCase()
    /**
     * Reads the property from a fresh paymentsHelpApi.get() on each call, the same lookup
     * paymentsHelp() makes, so both return whatever that Provider yields at call time.
     */
    override fun createRegularTransfer(): CreateRegularTransferViewModelApi =
        paymentsHelpApi.get().createRegularTransferViewModel
    override fun bankRestApi(): BankNetwork =
        networkApi.bankRestApi()
    override fun otpVerification(): OtpVerificationApi =
        otpVerificationApi.get()
    override fun paymentsHelp(): PaymentHelpApi =
        paymentsHelpApi.get()
}
