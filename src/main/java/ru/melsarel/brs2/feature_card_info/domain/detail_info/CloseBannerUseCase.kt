/*
 * Hands a suggestion banner to the repository to close it, adding no logic of its own.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import javax.inject.Inject
import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel
import ru.melsarel.brs2.utils.use_case.UseCaseV2

class CloseBannerUseCase @Inject constructor(
    private val repository: DetailInfoRepository
): UseCaseV2<SuggestionModel, Unit>() {

    override suspend fun run(params: SuggestionModel) {
        // The whole SuggestionModel is passed on, and the call returns Unit.
        return repository.closeBanners(params)
    }
}
