/*
 * Binds the feature's repository and starter implementations to their interfaces. It also derives
 * three further bindings from APIs that TransferCardToCardDependencies supplies, so injected
 * classes can ask for BalanceCache, OtpDialog or PaymentHelpRepository directly.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardStarter
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.TransferCardToCardRepository
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.repository.TransferCardToCardRepositoryImpl
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.starter.TransferCardToCardStarterImpl

@Module
abstract class TransferCardToCardModule {

    /**
     * Because this binding is scoped, one repository instance serves everything injected from the
     * same component.
     */
    @TransferCardToCardScope
    @Binds
    abstract fun bindTransferCardToCardRepository(transferCardToCardRepository: TransferCardToCardRepositoryImpl): TransferCardToCardRepository

    /**
     * Scoped, so get().starter() returns the same instance for the life of one component.
     */
    @TransferCardToCardScope
    @Binds
    abstract fun bindStarter(starterImpl: TransferCardToCardStarterImpl): TransferCardToCardStarter

    companion object{
        /**
         * Unscoped, so each injection reads balanceCache again.
         */
        @Provides
        fun provideBalanceCache( paymentsHelpApi: PaymentHelpApi) : BalanceCache = paymentsHelpApi.balanceCache

        /**
         * Unscoped, so otpBuilder() runs again for every OtpDialog that is injected.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi) : OtpDialog = otpVerificationApi.otpBuilder()

        /**
         * Unscoped, so helpRepository is read on every request.
         */
        @Provides
        fun providerPaymentsHelpRepository(paymentHelpApi: PaymentHelpApi): PaymentHelpRepository = paymentHelpApi.helpRepository
    }

}
