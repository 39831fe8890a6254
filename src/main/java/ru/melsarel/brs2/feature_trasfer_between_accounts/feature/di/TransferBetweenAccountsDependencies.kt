/*
 * Contract the host must fulfil to build the feature: Dagger treats each provision method here as
 * a binding in TransferBetweenAccountsComponent, so these types become injectable inside the
 * feature.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.navigation.TransferBetweenAccountsNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface TransferBetweenAccountsDependencies : BaseDependencies {

    fun OtpDialog(): OtpDialog

    fun bankRestApi(): BankNetwork

    fun deleteTemplateUseCase(): DeleteTemplateUseCase

    fun navigation(): TransferBetweenAccountsNavDependencies

    /**
     * Source of the PaymentHelpApi that TransferBetweenAccountsBindModule unpacks into
     * BalanceCache, ProductsTargetList and PaymentHelpRepository.
     */
    fun paymentsHelp(): PaymentHelpApi

    fun createRegularTransfer(): CreateRegularTransferViewModelApi

    fun templateDetailUseCase(): TemplateDetailUseCase
}
