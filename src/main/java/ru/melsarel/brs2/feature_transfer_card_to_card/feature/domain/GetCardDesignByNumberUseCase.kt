/*
 * Fetches a card's design from the repository by card number and converts the returned value into
 * ImageData.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

//Полуает дизайн карты по её номеру
class GetCardDesignByNumberUseCase @Inject constructor(
    private val repository: TransferCardToCardRepository
) : UseCaseRequestResultV2<String, ImageData>() {
    override suspend fun run(params: String): RequestResult<ImageData> {
        // The repository's raw value is turned into ImageData by ImageData.set, applied through
        // the map extension on RequestResult.
        return repository.getCardDesignByNumber(params).map { ImageData.set(it) }
    }

}
