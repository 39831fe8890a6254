/*
 * Opens a deposit from a create request, then fetches the document to be signed for it and returns
 * both as a pair. The document lookup uses the documentId from the create response, so the two
 * repository calls must run in this order.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain

import javax.inject.Inject

import kotlin.Pair

import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepository
import ru.melsarel.brs2.featureOpenDeposit.domain.model.sign.DepositSignDocument
import ru.melsarel.brs2.featureOpenDeposit.domain.model.sign.OpenDepositCreate
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestCreateDeposit
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class OpenDepositCreateUseCase @Inject constructor(private val repository: OpenDepositRepository) :
    UseCaseRequestResultV2<RequestCreateDeposit, Pair<OpenDepositCreate, DepositSignDocument>>() {
    override suspend fun run(params: RequestCreateDeposit): RequestResult<Pair<OpenDepositCreate, DepositSignDocument>> {
        // The sign document is fetched inside suspendFlatMap on the create result and paired with
        // that create result through map.
        return repository.openDepositDeposit(params).suspendFlatMap { createDeposit ->
            repository.fetchDocumentForSignature(createDeposit.documentId).map { document ->
                Pair(createDeposit, document)
            }
        }
    }
}
