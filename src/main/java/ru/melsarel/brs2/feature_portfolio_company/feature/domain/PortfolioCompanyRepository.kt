/*
 * Declares the suspending data operations for portfolio company suggestions: loading one
 * suggestion or all of them, and sending a respond for an id. Each result is wrapped in a
 * RequestResult.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel

interface PortfolioCompanyRepository {
    suspend fun getSuggestion(id: Int): RequestResult<SuggestionModel>
    suspend fun getAllSuggestions(): RequestResult<List<SuggestionModel>>
    suspend fun sendRespond(id: Int): RequestResult<Unit>
}
