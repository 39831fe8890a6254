/*
 * Sets up the Dagger bindings for the main feature. Companion `@Provides` methods take objects out
 * of the navigation dependencies and out of other features' APIs. Abstract `@Binds` methods map
 * each main-feature interface to its implementation. Bindings marked `@MainScope` are created once
 * per `MainComponent`, so every fragment that component injects shares the same router, notice
 * organizer, updater, starter, preload use case and repositories.
 */
package ru.melsarel.brs2.featureMain.di

import com.example.feature_document_list.api.DocumentListApi
import com.example.feature_document_list.feature.domain.DocumentListRepository
import com.github.terrakok.cicerone.Router
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureMain.domain.MainScreenUpdaterImpl
import ru.melsarel.brs2.featureMain.domain.application.ApplicationOnCreditRepository
import ru.melsarel.brs2.featureMain.domain.my_bank.MyBankRepository
import ru.melsarel.brs2.featureMain.domain.my_bank.QuickActionsRepository
import ru.melsarel.brs2.featureMain.domain.my_bank.StoryRepository
import ru.melsarel.brs2.featureMain.domain.open_use_case.PreloadMainProductsUseCaseImpl
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featureMain.presenter.UserNoticeOrganizer
import ru.melsarel.brs2.featureMain.repository.ApplicationOnCreditRepositoryImpl
import ru.melsarel.brs2.featureMain.repository.MyBankRepositoryImpl
import ru.melsarel.brs2.featureMain.repository.QuickActionsRepositoryImpl
import ru.melsarel.brs2.featureMain.repository.StoryRepositoryImpl
import ru.melsarel.brs2.featureMain.starter.MainStarterImpl
import ru.melsarel.brs2.featureMainApi.MainScreenUpdater
import ru.melsarel.brs2.featureMainApi.MainStarter
import ru.melsarel.brs2.featureMainApi.PreloadMainProductsUseCase
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi

@Module
internal abstract class MainBindModule {

    companion object {

        /**
         * Scoped, so each screen injected by one component navigates through the same `Router`
         * instance, the global router taken from `MainNavDependencies`.
         */
        @Provides
        @MainScope
        fun provideRouter(
            navigation: MainNavDependencies
        ): Router {
            return navigation.globalRouter
        }

        /**
         * Unscoped: each injection point calls `otpBuilder()` again, so whether dialogs are shared
         * is up to `OtpVerificationApi`.
         */
        @Provides
        fun provideOtpDialog(
            otpVerificationApi: OtpVerificationApi
        ): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }

        /**
         * Unscoped, so `DocumentListApi` is asked on every request; main-feature code sees only
         * the `DocumentListRepository` interface.
         */
        @Provides
        fun provideDocumentsRepository(
            documentsApi: DocumentListApi
        ): DocumentListRepository {
            return documentsApi.getDocumentRepository()
        }

        @MainScope
        @Provides
        fun provideNoticeOrganizer() = UserNoticeOrganizer()
    }

    @Binds
    @MainScope
    abstract fun bindMainScreenUpdater(mainScreenUpdater: MainScreenUpdaterImpl): MainScreenUpdater

    @Binds
    @MainScope
    abstract fun bindMainStarter(newCardStarterImpl: MainStarterImpl): MainStarter

    @Binds
    @MainScope
    abstract fun bindPreloadMainProductsUseCase(
        preloadMainProductsUseCaseImpl: PreloadMainProductsUseCaseImpl
    ): PreloadMainProductsUseCase

    @Binds
    @MainScope
    abstract fun bindQuickActionsRepository(
        repositoryImpl: QuickActionsRepositoryImpl
    ): QuickActionsRepository

    @Binds
    @MainScope
    abstract fun bindApplicationOnCreditRepository(
        repositoryImpl: ApplicationOnCreditRepositoryImpl
    ): ApplicationOnCreditRepository

    @Binds
    @MainScope
    abstract fun bindStoryRepository(
        storyRepository: StoryRepositoryImpl
    ): StoryRepository

    @Binds
    @MainScope
    abstract fun bindMyBankRepository(
        myBankRepositoryImpl: MyBankRepositoryImpl
    ): MyBankRepository
}
