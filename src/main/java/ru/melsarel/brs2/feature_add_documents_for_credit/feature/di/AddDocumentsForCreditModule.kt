/*
 * Binds the feature's starter and repository interfaces to their implementations. It also derives
 * the OTP dialog from the OTP verification API supplied by the dependencies.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_add_documents_for_credit.api.AddDocumentsForCreditStarter
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.AddDocumentsForCreditRepository
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.repository.AddDocumentsForCreditRepositoryImpl
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.starter.AddDocumentsForCreditStarterImpl

@Module
abstract class AddDocumentsForCreditModule {
    /**
     * Scoped binding: one starter instance per component, shared by every injection point.
     */
    @AddDocumentsForCreditScope
    @Binds
    abstract fun bindStarter(starter: AddDocumentsForCreditStarterImpl): AddDocumentsForCreditStarter

    /**
     * Same scoping as the starter: one repository per component.
     */
    @AddDocumentsForCreditScope
    @Binds
    abstract fun bindRepository(repository: AddDocumentsForCreditRepositoryImpl): AddDocumentsForCreditRepository

    companion object {
        /**
         * Unscoped, so otpBuilder() runs again for every injection of OtpDialog.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog = otpVerificationApi.otpBuilder()
    }
}
