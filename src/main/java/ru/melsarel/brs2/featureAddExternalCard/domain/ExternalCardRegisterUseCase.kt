/*
 * Use case that registers an externally issued card by forwarding the create-card request to the
 * repository and returning the new product id wrapped in RequestResult.
 */
package ru.melsarel.brs2.featureAddExternalCard.domain

import javax.inject.Inject
import ru.melsarel.brs2.featureAddExternalCard.data.ExternalCardRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.newCard.request.RequestCreateExternalCard
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class ExternalCardRegisterUseCase @Inject constructor(
    private val repository: ExternalCardRepository
) : UseCaseRequestResult<ProductId, RequestCreateExternalCard>() {

    /**
     * The request goes to the repository untouched, and its RequestResult becomes this use case's
     * result.
     */
    override suspend fun run(params: RequestCreateExternalCard): RequestResult<ProductId> {
        return repository.registerExternalCard(params)
    }
}
