/*
 * Loads the refinance info used when creating a refinance; it takes no input and returns the
 * repository's RefinanceInfoModel result directly.
 */
package ru.elletix.feature_refinance.feature.domain

import javax.inject.Inject

import ru.elletix.feature_refinance.feature.model.response.RefinanceInfoModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

internal class GetterRefinanceInfoForCreateUseCase @Inject constructor(
    private val repository: RefinanceRepository
) : UseCaseRequestResult<RefinanceInfoModel, Unit>() {
    override suspend fun run(params: Unit): RequestResult<RefinanceInfoModel> =
        repository.getRefinanceInfo()
}
