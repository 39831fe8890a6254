/*
 * Binds the app-links interfaces to their implementations for AppLinksComponent.
 */
package ru.melsarel.brs2.core_app_links.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.melsarel.brs2.core_app_links.AppLinkHandlerImpl
import ru.melsarel.brs2.core_app_links.domain.AppLinkRepository
import ru.melsarel.brs2.core_app_links.domain.ShowMenuEventStateUseCaseImpl
import ru.melsarel.brs2.core_app_links.repository.AppLinkRepositoryImpl
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_app_links_api.ShowMenuEventStateUseCase

@Module
abstract class AppLinksModule {
    @Binds
    @Singleton
    abstract fun bindAppLinkHandler(appLinkHandlerImpl: AppLinkHandlerImpl): AppLinkHandler

    /**
     * This binding adds no scope, so whether consumers share one repository depends on
     * AppLinkRepositoryImpl itself.
     */
    @Binds
    abstract fun bindRepository(appLinkRepository: AppLinkRepositoryImpl): AppLinkRepository

    /**
     * Scoped so every consumer sees the same show-menu state flow.
     */
    @Binds
    @Singleton
    abstract fun bindShowMenuStateUseCase(showMenuEventStateUseCaseImpl: ShowMenuEventStateUseCaseImpl): ShowMenuEventStateUseCase
}
