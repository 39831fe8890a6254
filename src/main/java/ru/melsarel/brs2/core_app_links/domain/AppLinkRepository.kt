/*
 * Declares the suspend data calls used for app links: resolving a short link, loading
 * abroad-transfer countries and loading registered credit orders.
 */
package ru.melsarel.brs2.core_app_links.domain

import ru.melsarel.brs2.core_app_links.model.ShortLinkMatchingModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel

interface AppLinkRepository {

    /**
     * The response mapping in toData turns a missing deep link into an empty string.
     */
    suspend fun getShortLinkInfo(shortLink: String): RequestResult<ShortLinkMatchingModel>

    suspend fun getAbroadTransferCountries(): RequestResult<OperationsCountriesModel>

    suspend fun getCreditOrderRegistered(): RequestResult<List<CreditOrderRegisteredModel>>
}
