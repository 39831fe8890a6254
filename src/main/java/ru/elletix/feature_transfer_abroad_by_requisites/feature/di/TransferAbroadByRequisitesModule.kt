/*
 * Binds the feature's repository and starter interfaces to their implementations and pulls three
 * objects out of other features' APIs. The two @Binds are scoped, so each component instance holds
 * one repository and one starter. The companion providers are unscoped, so Dagger calls them again
 * on every injection request.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.elletix.feature_transfer_abroad_by_requisites.api.TransferAbroadByRequisitesStarter
import ru.elletix.feature_transfer_abroad_by_requisites.feature.domain.TransferAbroadByRequisitesRepository
import ru.elletix.feature_transfer_abroad_by_requisites.feature.repository.TransferAbroadByRequisitesRepositoryImpl
import ru.elletix.feature_transfer_abroad_by_requisites.feature.starter.TransferAbroadByRequisitesStarterImpl
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository

@Module
internal abstract class TransferAbroadByRequisitesModule {

    /**
     * Anything injecting the repository interface receives the Impl, so the Impl needs a
     * constructor Dagger can satisfy.
     */
    @Binds
    @TransferAbroadByRequisitesScope
    abstract fun bindTransferAbroadByRequisitesRepository(
        transactionRepository: TransferAbroadByRequisitesRepositoryImpl
    ): TransferAbroadByRequisitesRepository


    @Binds
    @TransferAbroadByRequisitesScope
    abstract fun bindTransferAbroadByRequisitesStarter(
        TransferAbroadByRequisitesStarterImpl: TransferAbroadByRequisitesStarterImpl
    ): TransferAbroadByRequisitesStarter

    companion object{

        /**
         * Builds nothing itself; each call returns the helpRepository property of the supplied
         * API.
         */
        @Provides
        fun providerPaymentsHelpRepository(paymentHelpApi: PaymentHelpApi): PaymentHelpRepository {
            return paymentHelpApi.helpRepository
        }

        /**
         * Same pattern as above: the cache comes from the payment help API's balanceCache
         * property.
         */
        @Provides
        fun provideBalanceCache(
            paymentHelpApi: PaymentHelpApi
        ): BalanceCache {
            return paymentHelpApi.balanceCache
        }

        /**
         * Unlike the two property reads above, this calls otpBuilder() on every injection request.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }
    }



}
