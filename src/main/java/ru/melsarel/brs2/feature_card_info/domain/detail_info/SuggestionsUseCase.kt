/*
 * Fetches the suggestion list from DetailInfoRepository without any input. run hands back the
 * repository's RequestResult unchanged, so success or failure is whatever the repository reports.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2
import javax.inject.Inject

class SuggestionsUseCase @Inject constructor(
    private val repository: DetailInfoRepository
) : UseCaseRequestResultV2<Unit, List<SuggestionModel>>() {
    override suspend fun run(params: Unit): RequestResult<List<SuggestionModel>> =
        repository.getSuggestions()
}
