/*
 * Looks up external banks by a code string through the repository and returns the list.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ExternalBankByBikUseCase @Inject constructor(
    private val repository: TransferAbroadByRequisitesRepository
) : UseCaseRequestResultV2<String, List<BankModel>>() {
    /**
     * The string is not trimmed or checked here, so an empty or malformed value reaches the
     * repository as given.
     */
    override suspend fun run(params: String): RequestResult<List<BankModel>> {
        return repository.getExternalBanks(params)
    }
}
