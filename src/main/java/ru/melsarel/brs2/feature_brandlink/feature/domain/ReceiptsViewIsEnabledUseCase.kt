/*
 * Reads whether the receipts view is enabled by handing straight through to the repository,
 * returning its success or failure unchanged.
 */
package ru.melsarel.brs2.feature_brandlink.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ReceiptsViewIsEnabledUseCase @Inject constructor(
    private val repository: BrandLinkRepository
) : UseCaseRequestResultV2<Unit, Boolean>() {

    /**
     * The Unit parameter carries nothing, so every run makes the same repository call.
     */
    override suspend fun run(params: Unit): RequestResult<Boolean> {
        return repository.getReceiptsViewIsEnabled()
    }

}
