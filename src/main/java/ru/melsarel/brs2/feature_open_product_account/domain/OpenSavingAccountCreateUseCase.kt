/*
 * Creates a saving account and then downloads its PDF document, returning both together in one
 * result. The PDF request runs after the creation call and uses the actionId that the creation
 * result carries.
 */
package ru.melsarel.brs2.feature_open_product_account.domain

import java.io.File

import javax.inject.Inject

import ru.melsarel.brs2.feature_open_product_account.domain.model.SavingAccountCreateModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestSavingAccountCreate
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class OpenSavingAccountCreateUseCase @Inject constructor(
    private val repository: OpenProductAccountRepository,
) : UseCaseRequestResult<Pair<SavingAccountCreateModel, File>, RequestSavingAccountCreate>() {

    override suspend fun run(params: RequestSavingAccountCreate): RequestResult<Pair<SavingAccountCreateModel, File>> {
        // The PDF request is made inside the suspendFlatMap block, so it reads actionId from the
        // creation result.
        return repository.createSavingAccount(params).suspendFlatMap { resultCreate ->
            repository.fetchSavingAccountPdfDocument(resultCreate.actionId).map {
                // Pairs the creation model with the downloaded File so callers get both from one
                // call.
                resultCreate to it
            }
        }
    }

}
