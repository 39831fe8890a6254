/*
 * Looks up the banks that can receive a fast payment for a phone number and exposes them as a flow
 * of Bank items. Each emitted list ends with Bank.AnotherBank.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_payments_help.model.toBankModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class TargetBanksUseCase @Inject constructor(
    private val repository: TransferByPhoneRepository
) : UseCaseFlowV2<String, List<Bank>>() {

    /**
     * params is the phone number and goes straight to getFastPaymentTargetBanks. The request sits
     * inside the flow builder, so it runs only when the flow is collected.
     */
    override suspend fun run(params: String): Flow<List<Bank>> {
        return flow {
            repository.getFastPaymentTargetBanks(params)
                .isSuccess { list ->
                    if (list.isEmpty()) {
                        // An empty server list still yields a one-item list, keeping the
                        // AnotherBank choice available.
                        emit(listOf(Bank.AnotherBank()))
                    } else {
                        // Two banks from the server give three items: both mapped banks in server
                        // order, then AnotherBank.
                        emit(mutableListOf<Bank>().apply {
                            addAll(list.map { it.toBankModel() })
                            add(Bank.AnotherBank())
                        })
                    }
                }
                .isFailure {
                    // A failed request falls back to the same single-item list as an empty result,
                    // so the error is not passed on to the collector.
                    emit(listOf(Bank.AnotherBank()))
                }
        }
    }

}
