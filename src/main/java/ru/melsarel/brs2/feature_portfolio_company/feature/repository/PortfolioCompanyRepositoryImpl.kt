/*
 * Adapts bank network calls into results for the portfolio-company domain. Both fetches turn
 * network payloads into SuggestionModel through RequestResult.map. The respond call returns the
 * network result unchanged and always sends the same acceptance status.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_portfolio_company.feature.domain.PortfolioCompanyRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.mapper.toSuggestionModel
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel

class PortfolioCompanyRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : PortfolioCompanyRepository {
    override suspend fun getAllSuggestions(): RequestResult<List<SuggestionModel>> {
        return bankNetwork.getAllSuggestions().map {
            // Keeps the server's element order, and an empty list stays empty.
            it.list.map {
                it.toSuggestionModel()
            }
        }
    }

    override suspend fun getSuggestion(id: Int): RequestResult<SuggestionModel> {
        return bankNetwork.getSuggestion(id).map {
            it.toSuggestionModel()
        }
    }

    override suspend fun sendRespond(id: Int): RequestResult<Unit> {
        // The two middle arguments are always null and the status is fixed, so this path can only
        // accept.
        return bankNetwork.sendRespond(id, null, null, "ACCEPTED")
    }
}
