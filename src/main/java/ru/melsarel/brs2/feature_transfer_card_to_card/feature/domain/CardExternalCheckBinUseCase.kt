/*
 * Forwards a card-number string to the repository's cardExternalCheckBin call and returns its
 * RequestResult<Boolean> exactly as received, with no checks or mapping of its own.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CardExternalCheckBinUseCase @Inject constructor(
    private val repository: TransferCardToCardRepository
) : UseCaseRequestResultV2<String, Boolean>() {
    override suspend fun run(params: String): RequestResult<Boolean> {
        return repository.cardExternalCheckBin(params)
    }
}
