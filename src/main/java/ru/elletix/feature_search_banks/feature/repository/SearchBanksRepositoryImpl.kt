/*
 * Fetches external banks matching a name from the network layer and turns each bank in the
 * response into a BankModel, keeping the result inside RequestResult.
 */
package ru.elletix.feature_search_banks.feature.repository

import javax.inject.Inject

import ru.elletix.feature_search_banks.feature.domain.SearchBanksRepository
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.BankModel

class SearchBanksRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : SearchBanksRepository {

    override suspend fun getExternalBanks(name: String): RequestResult<List<BankModel>> {
        val result = bankNetwork.getExternalBanks(name)
        // The outer map is the rest_api one over RequestResult; the inner one is the list map,
        // converting each response bank with toData in the same order.
        return result.map { response ->
            response.banks.map {
                it.toData()
            }
        }
    }

}
