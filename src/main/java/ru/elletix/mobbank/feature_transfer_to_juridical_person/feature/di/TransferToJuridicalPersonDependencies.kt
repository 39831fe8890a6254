/*
 * Contract that the hosting app must satisfy so the feature's component can be built. Each
 * property and function becomes a binding in the component's graph. The module then pulls caches,
 * the help repository and the OTP dialog out of PaymentHelpApi and OtpVerificationApi.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di

import android.content.Context
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation.TransferToJuridicalPersonNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.module_injector.BaseDependencies

/**
 * Passed to the component's builder; every member here is resolved from the supplied
 * implementation, not created inside the feature.
 */
interface TransferToJuridicalPersonDependencies : BaseDependencies {

	val appContext: Context
	/**
	 * Navigation actions for leaving or moving within the feature are delegated to the host.
	 */
	val navigation: TransferToJuridicalPersonNavDependencies

	fun deleteTemplateUseCase(): DeleteTemplateUseCase
	fun templateDetailUseCase(): TemplateDetailUseCase
	/**
	 * Source for BalanceCache, PaymentHelpRepository and PaymentsCache in
	 * TransferToJuridicalPersonModule.
	 */
	fun paymentsHelp(): PaymentHelpApi
	fun bankRestApi(): BankNetwork
	fun createRegularTransfer(): CreateRegularTransferViewModelApi
	fun checkPassport(): CheckPassportViewModelApi
	/**
	 * Source for the OtpDialog binding.
	 */
	fun otpVerification(): OtpVerificationApi
}
