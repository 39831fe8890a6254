/*
 * Fetches one suggestion by its numeric id. It passes the id straight to the repository and
 * returns the repository's RequestResult unchanged.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetSuggestionByIdUseCase @Inject constructor(
    private val repository: PortfolioCompanyRepository
) : UseCaseRequestResultV2<Int, SuggestionModel>() {

    override suspend fun run(params: Int): RequestResult<SuggestionModel> =
        repository.getSuggestion(params)
}
