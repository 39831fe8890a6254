/*
 * Fetches a list of strings for the given string parameter by passing it to the payments
 * repository, and returns the repository's RequestResult, success or failure, without changing it.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GisZhkhListUseCase @Inject constructor(
    private val repository: PaymentsRepository
) : UseCaseRequestResultV2<String, List<String>>() {
    override suspend fun run(params: String): RequestResult<List<String>> {
        return repository.getGisZhkhList(params)
    }
}
