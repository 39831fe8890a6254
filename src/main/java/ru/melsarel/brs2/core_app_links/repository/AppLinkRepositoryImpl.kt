/*
 * Adapts bank network responses for app-link handling into domain models. Each method makes one
 * BankNetwork request and converts its payload with a toData mapper inside RequestResult.map. The
 * call's RequestResult wrapper is kept, so callers get the same result type with a domain payload.
 */
package ru.melsarel.brs2.core_app_links.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.core_app_links.domain.AppLinkRepository
import ru.melsarel.brs2.core_app_links.model.ShortLinkMatchingModel
import ru.melsarel.brs2.core_app_links.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel

class AppLinkRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
) : AppLinkRepository {

    override suspend fun getAbroadTransferCountries(): RequestResult<OperationsCountriesModel> {
        return bankNetwork.getAbroadTransferCountries().map { it.toData() }
    }

    override suspend fun getCreditOrderRegistered(): RequestResult<List<CreditOrderRegisteredModel>> {
        // The response is unwrapped to its credits list and each entry is mapped on its own, so
        // the caller gets a flat list instead of the response wrapper.
        return bankNetwork.getCreditOrderRegistered().map { response -> response.credits.map { it.toData() } }
    }

    override suspend fun getShortLinkInfo(shortLink: String): RequestResult<ShortLinkMatchingModel> {
        // The short link string goes to the network exactly as the caller passed it.
        return bankNetwork.getShortLinkInfo(shortLink).map { it.toData() }
    }
}
