/*
 * Lists what the bonus program feature needs from the host: preferences, networking, the
 * get-document-by-URL use case, and navigation. It also needs the payment help, product detail and
 * OTP feature APIs. Dagger reads these provision methods to satisfy module parameters, and any
 * implementor must supply every one of them.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_bonus_program_detail.navigation.BonusProgramDetailNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi
import ru.melsarel.brs2.module_injector.BaseDependencies

interface BonusProgramDetailDependencies : BaseDependencies {
    fun prefsManager(): PrefsManager

    fun paymentHelpApi(): PaymentHelpApi

    fun bankNetwork(): BankNetwork

    fun getDocumentByUrlUseCase(): GetDocumentByFullUrlUseCase

    fun productDetailApi(): ProductDetailApi

    fun navigation(): BonusProgramDetailNavDependencies

    fun otpVerification(): OtpVerificationApi
}
