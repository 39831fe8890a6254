/*
 * Fetches a contract's account requisites through the injected BankNetwork and converts the
 * response into the feature's AccountRequisitesModel, with the result still wrapped in
 * RequestResult.
 */
package ru.elletix.feature_account_requisites.feature.repository

import javax.inject.Inject

import ru.elletix.feature_account_requisites.feature.domain.AccountRequisitesRepository
import ru.elletix.feature_account_requisites.feature.model.AccountRequisitesModel
import ru.elletix.feature_account_requisites.feature.model.toData
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map

internal class AccountRequisitesRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : AccountRequisitesRepository {
    override suspend fun getAccountRequisites(contractId: Int): RequestResult<AccountRequisitesModel> {
        // Only the requisites part of the response is kept, and toData converts it to the model.
        return bankNetwork.getAccountRequisites(contractId).map {
            it.requisites.toData()
        }
    }
}
