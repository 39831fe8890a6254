/*
 * Use case that passes the address query text unchanged to getOrganizationAddressSuggestions, with
 * no trimming, length check or debouncing, so the caller decides when and with what text to query.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.AddressSuggestion
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * параметры - query, по которому нужно получить подсказки адреса
 */
internal class GetOrganizationAddressSuggestionsUseCase @Inject constructor(
    private val repository: ClientInfoConfirmationRepository,
) : UseCaseRequestResultV2<String, List<AddressSuggestion>>() {
    override suspend fun run(params: String): RequestResult<List<AddressSuggestion>> =
        repository.getOrganizationAddressSuggestions(params)
}
