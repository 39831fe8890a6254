/*
 * Use case that passes the bank-name query straight to the repository and returns its
 * RequestResult without changing it; run holds all of its own behaviour.
 */
package ru.elletix.feature_search_banks.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class SearchExternalBanksUseCase @Inject constructor(
    private val repository: SearchBanksRepository
) : UseCaseRequestResultV2<String, List<BankModel>>() {

    override suspend fun run(params: String): RequestResult<List<BankModel>> = repository.getExternalBanks(params)

}
