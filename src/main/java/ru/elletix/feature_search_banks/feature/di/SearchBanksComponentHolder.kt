/*
 * Process-wide object holding the bank-search component; creation and reset go through
 * ComponentHolderDelegate, which gets initAndGet as its factory and stores the dependencies.
 */
package ru.elletix.feature_search_banks.feature.di

import ru.elletix.feature_search_banks.api.SearchBanksApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object SearchBanksComponentHolder :
    ComponentHolder<SearchBanksApi, SearchBanksDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate(SearchBanksComponent.Companion::initAndGet)

    internal fun getComponent() = componentHolderDelegate.initAndGetComponent()

    /**
     * Outside callers see the component only as SearchBanksApi, while the internal getComponent
     * also lets module code reach inject.
     */
    override fun get(): SearchBanksApi = getComponent()

    override var dependencies: SearchBanksDependencies? by componentHolderDelegate::dependencies

    internal fun reset() = componentHolderDelegate.reset()
}
