/*
 * Serves client info confirmation data by making one suspending BankNetwork call per method. Where
 * the response is a network DTO, RequestResult.map turns it into a feature model before it reaches
 * the domain layer. Plain arguments are wrapped into request types first: suggestion queries go
 * into RequestQuery, and user activity events are converted to DTOs. Confirmation results come
 * back from the network unchanged.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.repository

import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.ClientInfoConfirmationRepository
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.AddressSuggestion
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.ClientInfoModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.OrganizationSuggestion
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.PassportIssuerSuggestion
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.toData
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData as toOtpData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.client_info.RequestConfirmClientInfo
import ru.melsarel.brs2.rest_api.model.general_DTO.RequestQuery
import ru.melsarel.brs2.rest_api.model.product.user_activity.request.RequestUserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.toDto

class ClientInfoConfirmationRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : ClientInfoConfirmationRepository {

    override suspend fun checkUserPhone(phoneNumber: String): RequestResult<Boolean> {
        // Callers get only the isValid flag from the phone check response, not the whole response.
        return bankNetwork.checkUserPhone(phoneNumber).map { it.isValid }
    }

    override suspend fun confirmClientInfo(request: RequestConfirmClientInfo): RequestResult<Unit> {
        // The request DTO is built by the caller, and the network result is returned as is.
        return bankNetwork.confirmClientInfo(request)
    }

    override suspend fun createClientInfo(): RequestResult<Otp> {
        // The OTP feature's toData is imported under an alias so it does not clash with this
        // feature's own toData.
        return bankNetwork.createClientInfo().map { it.toOtpData() }
    }

    override suspend fun getClientInfo(
        contractId: Int,
        productType: ProductType
    ): RequestResult<ClientInfoModel> {
        // The product type is sent as its enum constant name.
        return bankNetwork.getClientInfo(contractId, productType.name).map { it.toData() }
    }

    override suspend fun getOrganizationAddressSuggestions(query: String): RequestResult<List<AddressSuggestion>> {
        // This method and the two below follow the same pattern. The query is wrapped in
        // RequestQuery, and each returned suggestion becomes a feature model in the same order, so
        // an empty response gives an empty list.
        return bankNetwork.getOrganizationAddressSuggestions(RequestQuery(query)).map {
            it.suggestions.map { suggestion -> suggestion.toData() }
        }
    }

    override suspend fun getOrganizationSuggestions(query: String): RequestResult<List<OrganizationSuggestion>> {
        return bankNetwork.getOrganizationSuggestions(RequestQuery(query)).map {
            it.suggestions.map { suggestion -> suggestion.toData() }
        }
    }

    override suspend fun getPassportIssuerSuggestions(query: String): RequestResult<List<PassportIssuerSuggestion>> {
        return bankNetwork.getPassportIssuerSuggestions(RequestQuery(query)).map {
            it.suggestions.map { suggestion -> suggestion.toData() }
        }
    }

    override suspend fun userActivityEvent(userActivityEvent: UserActivityEvent): RequestResult<Unit> {
        // The domain event is converted to its DTO and wrapped in a RequestUserActivityEvent
        // before it is sent.
        return bankNetwork.userActivityEvent(
            RequestUserActivityEvent(userActivityEvent.toDto())
        )
    }
}
