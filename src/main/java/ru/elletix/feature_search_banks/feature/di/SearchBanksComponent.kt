/*
 * Dagger component for bank search: it joins the repository, starter and view-model bindings with
 * dependencies from outside and also serves as the module's public SearchBanksApi.
 */
package ru.elletix.feature_search_banks.feature.di

import dagger.Component
import ru.elletix.feature_search_banks.api.SearchBanksApi
import ru.elletix.feature_search_banks.feature.ui.fragments.SearchExternalBanksFragment

@Component(
    modules = [
        SearchBanksModule::class,
        ViewModelModule::class
    ], dependencies = [
        SearchBanksDependencies::class
    ]
)
@SearchBanksScope
interface SearchBanksComponent : SearchBanksApi {

    companion object {
        /**
         * Builds a fresh component on every call; only the dependencies are passed in, because
         * both modules contain only abstract bindings.
         */
        fun initAndGet(dependencies: SearchBanksDependencies): SearchBanksComponent {
            return DaggerSearchBanksComponent.builder()
                .searchBanksDependencies(dependencies)
                .build()
        }
    }

    /**
     * Fills the fragment's injected fields from this component's graph.
     */
    fun inject(fragment: SearchExternalBanksFragment)
}
