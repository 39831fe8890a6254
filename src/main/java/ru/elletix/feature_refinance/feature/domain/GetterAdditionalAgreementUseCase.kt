/*
 * Passes the Int param unchanged to the repository's getRefinanceCardCreditInfo and returns its
 * String result as the additional agreement.
 */
package ru.elletix.feature_refinance.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

internal class GetterAdditionalAgreementUseCase @Inject constructor(
    private val repository: RefinanceRepository
) : UseCaseRequestResult<String, Int>() {
    override suspend fun run(params: Int): RequestResult<String> =
        repository.getRefinanceCardCreditInfo(params)
}
