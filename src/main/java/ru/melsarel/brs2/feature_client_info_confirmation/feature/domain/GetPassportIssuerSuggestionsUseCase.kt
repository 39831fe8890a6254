/*
 * Fetches passport issuer suggestions for a query string by passing it unchanged to the
 * repository, and returns the repository's RequestResult as is, whether it holds a success or a
 * failure.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.PassportIssuerSuggestion
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

internal class GetPassportIssuerSuggestionsUseCase  @Inject constructor(
    private val repository: ClientInfoConfirmationRepository,
) : UseCaseRequestResultV2<String, List<PassportIssuerSuggestion>>() {
    /**
     * The string is forwarded as given, so an empty or partial query reaches the repository
     * unchanged.
     */
    override suspend fun run(params: String): RequestResult<List<PassportIssuerSuggestion>> {
        return repository.getPassportIssuerSuggestions(params)
    }

}
