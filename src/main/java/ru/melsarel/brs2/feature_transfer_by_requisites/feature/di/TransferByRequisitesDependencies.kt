/*
 * Lists what the host app must supply to this feature. As component dependencies, each return type
 * here becomes injectable inside TBRComponent. The modules narrow some of them, such as the OTP
 * and payments help APIs, into the types the screen actually uses.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.di

import android.content.Context
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.navigation.TransferByRequisitesNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface TransferByRequisitesDependencies : BaseDependencies {

    fun getAppContext(): Context

    /**
     * Navigation comes from the host rather than being built inside the feature.
     */
    fun getNavigation(): TransferByRequisitesNavDependencies

    fun bankRestApi(): BankNetwork

    fun paymentsHelp(): PaymentHelpApi

    fun otpVerification(): OtpVerificationApi

    fun checkPassport(): CheckPassportViewModelApi

    /**
     * The template use cases come from the template feature, not from this graph's modules.
     */
    fun deleteTemplateUseCase(): DeleteTemplateUseCase

    fun templateDetailUseCase(): TemplateDetailUseCase

    fun createRegularTransfer(): CreateRegularTransferViewModelApi
}
