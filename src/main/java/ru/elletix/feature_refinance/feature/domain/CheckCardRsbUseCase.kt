/*
 * Checks an external card number for RSB through the repository: the String param goes straight
 * through, and a Boolean RequestResult comes back.
 */
package ru.elletix.feature_refinance.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

internal class CheckCardRsbUseCase @Inject constructor(private val repository: RefinanceRepository) :
    UseCaseRequestResult<Boolean, String>() {
    override suspend fun run(params: String): RequestResult<Boolean> =
        repository.checkExternalCardForRSB(params)
}
