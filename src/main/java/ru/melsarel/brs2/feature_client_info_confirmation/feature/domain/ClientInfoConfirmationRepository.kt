/*
 * Data-access contract for this feature in which every call is a suspend function whose result is
 * wrapped in RequestResult. The use cases in this package each call exactly one of these methods
 * and add no logic of their own.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain

import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.AddressSuggestion
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.ClientInfoModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.OrganizationSuggestion
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.PassportIssuerSuggestion
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.client_info.RequestConfirmClientInfo
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent

interface ClientInfoConfirmationRepository {
    /**
     * Takes no arguments and yields an Otp model; CreateClientInfoUseCase wraps it.
     */
    suspend fun createClientInfo(): RequestResult<Otp>
    /**
     * Loads the client's data for one contract and product type, the same pair the starter takes.
     */
    suspend fun getClientInfo(contractId: Int, productType: ProductType): RequestResult<ClientInfoModel>
    suspend fun confirmClientInfo(request: RequestConfirmClientInfo): RequestResult<Unit>
    suspend fun userActivityEvent(userActivityEvent: UserActivityEvent): RequestResult<Unit>
    /**
     * The three suggestion lookups take free query text and return lists of their own suggestion
     * models.
     */
    suspend fun getOrganizationSuggestions(query: String): RequestResult<List<OrganizationSuggestion>>
    suspend fun checkUserPhone(phoneNumber: String): RequestResult<Boolean>
    suspend fun getPassportIssuerSuggestions(query: String): RequestResult<List<PassportIssuerSuggestion>>
    suspend fun getOrganizationAddressSuggestions(query: String): RequestResult<List<AddressSuggestion>>
}
