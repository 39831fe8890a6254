/*
 * Asks ExternalTransferRepository for the banks that match a BIK string and returns the list
 * unchanged.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ExternalBankByBikUseCase @Inject constructor(
    private val repository: ExternalTransferRepository
) : UseCaseRequestResultV2<String, List<BankModel>>() {
    /**
     * The BIK is passed as given, with no trimming or length check. An empty list or several
     * matches is left for the caller to handle.
     */
    override suspend fun run(params: String): RequestResult<List<BankModel>> {
        return repository.getExternalBanks(params)
    }
}
