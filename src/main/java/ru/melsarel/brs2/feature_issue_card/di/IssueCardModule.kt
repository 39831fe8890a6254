/*
 * Wires the card-issue domain layer. The repository and starter interfaces are bound to their
 * implementations, and the companion exposes the OTP dialog and the Gosuslugi use cases taken from
 * the APIs supplied through IssueCardDependencies.
 */
package ru.melsarel.brs2.feature_issue_card.di

import dagger.Binds
import dagger.Provides

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerClientInfoUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaDraftUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosusugiUserActivityUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase
import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository
import ru.melsarel.brs2.feature_issue_card.repository.IssueCardRepositoryImpl
import ru.melsarel.brs2.feature_issue_card.starter.IssueCardStarterImpl
import ru.melsarel.brs2.feature_issue_card_api.IssueCardStarter

/**
 * Модуль выпуска карты
 */
@dagger.Module
abstract class IssueCardModule {
    @IssueCardScope
    @Binds
    abstract fun bindIssueCardRepository(issueCardRepository: IssueCardRepositoryImpl): IssueCardRepository

    /**
     * Scoped the same way, so all consumers of IssueCardStarter in one component receive the same
     * IssueCardStarterImpl.
     */
    @IssueCardScope
    @Binds
    abstract fun bindIssueCardStarter(issueCardStarter: IssueCardStarterImpl): IssueCardStarter

    @dagger.Module
    companion object {
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog = otpVerificationApi.otpBuilder()

        @Provides
        fun provideSetEsiaBannerViewedUseCase(gosuslugiApi: GosuslugiApi): SetEsiaBannerViewedUseCase =
            gosuslugiApi.setEsiaBannerViewedUseCase()

        @Provides
        fun provideGetEsiaBannerClientInfoUseCase(gosuslugiApi: GosuslugiApi): GetEsiaBannerClientInfoUseCase =
            gosuslugiApi.esiaBannerClientInfoUseCase

        @Provides
        fun provideGosusugiUserActivityUseCase(gosuslugiApi: GosuslugiApi): GosusugiUserActivityUseCase =
            gosuslugiApi.gosusugiUserActivityUseCase

        @Provides
        fun provideGetEsiaDraftUseCase(gosuslugiApi: GosuslugiApi): GetEsiaDraftUseCase =
            gosuslugiApi.esiaDraftUseCase

        @Provides
        fun provideGetEsiaBannerVisibilityUseCase(gosuslugiApi: GosuslugiApi): GetEsiaBannerVisibilityUseCase =
            gosuslugiApi.esiaBannerVisibilityUseCase
    }
}
