/*
 * Lists what the insurance component needs from outside the feature.
 */
package ru.melsarel.brs2.feature_insurance.di

import android.content.Context

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_insurance.navigation.InsuranceNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase
import ru.melsarel.brs2.module_injector.BaseDependencies

/**
 * Dagger turns each no-argument function and property getter here, plus those inherited from
 * BaseDependencies, into bindings inside InsuranceComponent. The object passed to initAndGet
 * supplies them.
 */
interface InsuranceDependencies : BaseDependencies {
    /**
     * A property is read through its getter, just like the functions below.
     */
    val navigation: InsuranceNavDependencies

    fun appContext(): Context

    fun bankRestApi(): BankNetwork

    fun paymentsHelp(): PaymentHelpApi

    val productListUseCase: ProductListUseCase

    fun checkPassport(): CheckPassportViewModelApi

    fun appLinkHandler(): AppLinkHandler
    fun OtpDialog(): OtpDialog
}
