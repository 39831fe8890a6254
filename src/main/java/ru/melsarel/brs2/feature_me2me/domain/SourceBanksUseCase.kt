/*
 * Turns the repository's me2me bank list into payment-help Bank.BankModel items.
 */
package ru.melsarel.brs2.feature_me2me.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_payments_help.model.toBankModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class SourceBanksUseCase @Inject constructor(private val repository: Me2meRepository) :
    UseCaseRequestResultV2<Unit, List<Bank.BankModel>>() {
    override suspend fun run(params: Unit): RequestResult<List<Bank.BankModel>> {
        // The outer map, imported from rest_api, acts on the RequestResult payload. The inner
        // List.map converts each bank with toBankModel, keeps the order and turns an empty list
        // into an empty list.
        return repository.getMe2meBanks().map { bankModel ->
            bankModel.map { it.toBankModel() }
        }
    }
}
