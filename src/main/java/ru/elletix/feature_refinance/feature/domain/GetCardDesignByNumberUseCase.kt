/*
 * Looks up a card design by card number in the repository, then uses RequestResult.map to convert
 * the returned value with ImageData.set, so callers receive ImageData.
 */
package ru.elletix.feature_refinance.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

internal class GetCardDesignByNumberUseCase @Inject constructor(
    private val repository: RefinanceRepository
) : UseCaseRequestResult<ImageData, String>() {
    override suspend fun run(params: String): RequestResult<ImageData> =
        repository.getCardDesignByNumber(params).map { ImageData.set(it) }
}
