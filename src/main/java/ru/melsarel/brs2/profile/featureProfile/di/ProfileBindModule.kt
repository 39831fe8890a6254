/*
 * Dagger module for the profile feature. Its @Binds methods map the documents, claims, profile and
 * starter interfaces to their implementations, and its companion @Provides methods pull shared
 * objects out of other features' APIs that ProfileDependencies exposes. The @Binds methods carry
 * @ProfileScope, so each ProfileComponent keeps one instance of each implementation. Of the
 * companion providers only the router is scoped, so the rest run again on every request.
 */
package ru.melsarel.brs2.profile.featureProfile.di

import com.example.feature_document_list.api.DocumentListApi
import com.example.feature_document_list.feature.domain.DocumentListRepository
import com.github.terrakok.cicerone.Router

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.profile.featureProfile.domain.claims.ClaimsRepository
import ru.melsarel.brs2.profile.featureProfile.domain.documents.DocumentsRepository
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies
import ru.melsarel.brs2.profile.featureProfile.repository.ClaimsRepositoryImpl
import ru.melsarel.brs2.profile.featureProfile.repository.DocumentsRepositoryImpl
import ru.melsarel.brs2.profile.featureProfile.repository.ProfileRepository
import ru.melsarel.brs2.profile.featureProfile.repository.ProfileRepositoryImpl
import ru.melsarel.brs2.profile.featureProfile.starter.ProfileStarterImpl
import ru.melsarel.brs2.profile.featureProfileApi.ProfileStarter

/**
 * Including ReferencesBindModule adds the references repository binding to any component that
 * installs this module.
 */
@Module(includes = [ReferencesBindModule::class])
abstract class ProfileBindModule {

    @Binds
    @ProfileScope
    abstract fun bindDocumentsRepository(documentsRepository: DocumentsRepositoryImpl): DocumentsRepository

    @Binds
    @ProfileScope
    abstract fun bindProfileStarter(profileStarter: ProfileStarterImpl): ProfileStarter

    @Binds
    @ProfileScope
    abstract fun bindProfileRepository(profileRepository: ProfileRepositoryImpl): ProfileRepository

    @Binds
    @ProfileScope
    abstract fun bindClaimsRepository(claimsRepository: ClaimsRepositoryImpl): ClaimsRepository

    companion object {
        /**
         * This provider is unscoped, so each injection point reads paymentHelpApi.balanceCache
         * again. Whether that gives the same object each time depends on PaymentHelpApi.
         */
        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache {
            return paymentHelpApi.balanceCache
        }

        /**
         * Provides the document list feature's own repository type, which is separate from the
         * profile's DocumentsRepository bound above.
         */
        @Provides
        fun provideDocumentsRepository(documentsApi: DocumentListApi): DocumentListRepository {
            return documentsApi.getDocumentRepository()
        }

        /**
         * This provider is scoped, so the global router read on the first request is reused for
         * the component's whole lifetime.
         */
        @Provides
        @ProfileScope
        fun provideRouter(navigation: ProfileNavDependencies): Router {
            return navigation.globalRouter
        }

        /**
         * Because this provider is unscoped, otpBuilder() is called for every injection, and each
         * consumer gets whatever that call returns.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }

        @Provides
        fun provideGetEsiaBannerVisibilityUseCase(gosuslugiApi: GosuslugiApi): GetEsiaBannerVisibilityUseCase {
            return gosuslugiApi.esiaBannerVisibilityUseCase
        }

        @Provides
        fun provideSetEsiaBannerViewedUseCase(gosuslugiApi: GosuslugiApi): SetEsiaBannerViewedUseCase {
            return gosuslugiApi.setEsiaBannerViewedUseCase()
        }
    }
}
