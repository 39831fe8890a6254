/*
 * Use case that asks the repository for the design image of a card, passing the card number
 * straight through.
 */
package ru.melsarel.brs2.featureAddExternalCard.domain

import javax.inject.Inject
import ru.melsarel.brs2.featureAddExternalCard.data.ExternalCardRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class ExternalCardDesignUseCase @Inject constructor(
    private val repository: ExternalCardRepository
) : UseCaseRequestResult<ImageModel, String>() {

    /**
     * params is the card number; whatever RequestResult the repository returns is handed back
     * unchanged.
     */
    override suspend fun run(params: String): RequestResult<ImageModel> {
        return repository.getCardDesignByNumber(params)
    }
}
