/*
 * Wires the feature's graph: it binds the repository and starter implementations to their
 * interfaces, and it exposes objects reachable from the host-provided APIs as standalone bindings.
 * The @Binds methods are TJPScope-scoped, so each component creates one repository and one
 * starter. The @Provides methods are unscoped and run again for each injection, returning whatever
 * the host API hands back at that moment.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonStarter
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.ExternalTransferRepository
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.repository.ExternalTransferRepositoryImpl
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.starter.TransferToJuridicalPersonStarterImpl
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository

@Module
internal abstract class TransferToJuridicalPersonModule {

	/**
	 * One ExternalTransferRepositoryImpl is shared by every use case within a component instance.
	 */
	@TJPScope
	@Binds
	abstract fun bindExternalTransferRepository(
		repository: ExternalTransferRepositoryImpl
	): ExternalTransferRepository

	/**
	 * This starter is what the component returns from TransferToJuridicalPersonApi.starter().
	 */
	@TJPScope
	@Binds
	abstract fun bindStarter(
		transferToJuridicalPersonStarterImpl: TransferToJuridicalPersonStarterImpl
	): TransferToJuridicalPersonStarter

	companion object {

		@Provides
		fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache {
			return paymentHelpApi.balanceCache
		}

		@Provides
		fun providerPaymentsHelpRepository(
			paymentHelpApi: PaymentHelpApi
		): PaymentHelpRepository {
			return paymentHelpApi.helpRepository
		}

		@Provides
		fun providePaymentsCache(paymentHelpApi: PaymentHelpApi): PaymentsCache {
			return paymentHelpApi.paymentsCache
		}

		/**
		 * otpBuilder() is called anew for each injection of OtpDialog; the binding itself is
		 * unscoped.
		 */
		@Provides
		fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
			return otpVerificationApi.otpBuilder()
		}
	}
}
