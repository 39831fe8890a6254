/*
 * Binds the repository and starter interfaces to their implementations for this component.
 */
package ru.elletix.feature_search_banks.feature.di

import dagger.Binds
import dagger.Module
import ru.elletix.feature_search_banks.api.SearchBanksStarter
import ru.elletix.feature_search_banks.feature.domain.SearchBanksRepository
import ru.elletix.feature_search_banks.feature.repository.SearchBanksRepositoryImpl
import ru.elletix.feature_search_banks.feature.starter.SearchBanksStarterImpl

@Module
abstract class SearchBanksModule {

    /**
     * With SearchBanksScope, one repository instance is shared for the life of each component, and
     * the same holds for the starter below.
     */
    @Binds
    @SearchBanksScope
    abstract fun bindSearchBanksRepository(rep: SearchBanksRepositoryImpl): SearchBanksRepository

    @Binds
    @SearchBanksScope
    abstract fun bindSearchBanksStarter(starter: SearchBanksStarterImpl): SearchBanksStarter
}
