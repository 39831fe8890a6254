/*
 * Returns the banks offered as fast payment sources and passes the repository result through
 * unchanged. The None parameter carries no input.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class SourceBanksUseCase @Inject constructor(
    private val repository: TransferByPhoneRepository
) : UseCaseRequestResultV2<None, List<Bank.BankModel>>() {

    override suspend fun run(params: None) =
        repository.getFastPaymentSourceBanks()
}
