/*
 * Public entry point of the bank-search module, exposing only its starter.
 */
package ru.elletix.feature_search_banks.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface SearchBanksApi : BaseAPI {
    fun starter(): SearchBanksStarter
}
