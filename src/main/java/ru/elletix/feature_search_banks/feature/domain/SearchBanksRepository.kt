/*
 * Data-source contract for finding external banks by name, with the list wrapped in a
 * RequestResult.
 */
package ru.elletix.feature_search_banks.feature.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.BankModel

interface SearchBanksRepository {
    suspend fun getExternalBanks(name: String): RequestResult<List<BankModel>>
}
