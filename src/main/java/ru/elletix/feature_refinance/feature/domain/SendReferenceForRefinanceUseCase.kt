/*
 * Sends one Base64 JPEG as a refinancing reference by wrapping it in a data URI and passing it to
 * the repository.
 */
package ru.elletix.feature_refinance.feature.domain

import javax.inject.Inject

import ru.elletix.feature_refinance.feature.model.response.RefinanceReferenceModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class SendReferenceForRefinanceUseCase @Inject constructor(
    private val repository: RefinanceRepository
) :
    UseCaseRequestResultV2<String, RefinanceReferenceModel>() {
    override suspend fun run(params: String): RequestResult<RefinanceReferenceModel> {
        // params must be bare Base64; for example "abc" becomes "data:image/jpeg;base64,abc".
        val base64Image = "data:image/jpeg;base64,$params"

        return repository.sendReferenceForRefinance(base64Image)
    }
}
