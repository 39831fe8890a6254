/*
 * Closes a product offer, identified by a Long id, through the repository and passes the
 * repository's RequestResult back unchanged.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CloseProductOffer @Inject constructor(
    private val repository: MyBankRepository
) : UseCaseRequestResultV2<Long, Unit>() {
    override suspend fun run(params: Long): RequestResult<Unit> {
        return repository.closeProductOffer(params)
    }
}
