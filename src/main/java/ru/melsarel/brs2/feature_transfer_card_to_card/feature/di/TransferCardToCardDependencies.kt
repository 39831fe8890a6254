/*
 * Lists the services the card-to-card feature takes from other modules: template handling,
 * regular-transfer creation, navigation, OTP verification, payment helpers, NFC reading and the
 * bank network client. Because the component names this interface as a dependency, each method's
 * return type becomes a binding that its modules and injected classes can request.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.core_nfc_api.NfcReader
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.navigation.TransferCardToCardNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface TransferCardToCardDependencies: BaseDependencies {
    fun templateDetailUseCase() : TemplateDetailUseCase
    fun deleteTemplateUseCase() : DeleteTemplateUseCase
    /**
     * Returns a view model API, so the regular-transfer logic comes from outside this feature.
     */
    fun createRegularTransfer() : CreateRegularTransferViewModelApi
    fun getNavigation() : TransferCardToCardNavDependencies
    /**
     * TransferCardToCardModule turns this into an OtpDialog binding.
     */
    fun otpVerification() : OtpVerificationApi
    /**
     * TransferCardToCardModule draws both BalanceCache and PaymentHelpRepository from this.
     */
    fun paymentsHelp() : PaymentHelpApi
    fun nfcReader() : NfcReader
    fun bankRestApi() : BankNetwork
}
