/*
 * Binds the feature's repository and starter interfaces to their implementations and turns two
 * outside APIs into injectable types.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_issue_virtual_card.domain.IssueVirtualCardRepository
import ru.melsarel.brs2.feature_issue_virtual_card.repository.IssueVirtualCardRepositoryImpl
import ru.melsarel.brs2.feature_issue_virtual_card.starter.IssueVirtualCardStarterImpl
import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardStarter
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi

@Module
abstract class IssueVirtualCardModule {

    /**
     * Scoped, so one repository instance lasts as long as the component.
     */
    @Binds
    @IssueVirtualCardScope
    abstract fun bindIssueVirtualCardRepository(issueCardRepository: IssueVirtualCardRepositoryImpl): IssueVirtualCardRepository

    /**
     * The starter is likewise one instance per component.
     */
    @Binds
    @IssueVirtualCardScope
    abstract fun bindIssueVirtualCardStarter(issueCardStarter: IssueVirtualCardStarterImpl): IssueVirtualCardStarter

    /**
     * These providers are unscoped, so every injection calls them again, which gives a fresh
     * otpBuilder() result each time.
     */
    companion object {
        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache = paymentHelpApi.balanceCache

        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog = otpVerificationApi.otpBuilder()
    }
}
