/*
 * Looks up banks by passing the given string unchanged to the repository's getExternalBanks and
 * returning its list of BankModel.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ExternalBankByBikUseCase @Inject constructor(
    private val repository: ExternalTransferRepository,
) : UseCaseRequestResultV2<String, List<BankModel>>() {

    override suspend fun run(params: String) = repository.getExternalBanks(params)
}
