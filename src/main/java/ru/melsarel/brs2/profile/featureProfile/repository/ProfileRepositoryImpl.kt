/*
 * Turns profile network responses from BankNetwork into the feature's domain models and moves
 * personal data between the network, the local PersonalDataDb store and callers. Network calls
 * wrap their payloads in RequestResult and convert them with toData through RequestResult.map.
 * Personal data flows from loadUserInfo through PersonalDataMapper.fromResponse, and saveUserInfo
 * and getUserInfo store and read it via the mapper's DBO conversions.
 */
package ru.melsarel.brs2.profile.featureProfile.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.profile.featureProfile.model.personalData.PersonalData
import ru.melsarel.brs2.profile.featureProfile.model.personalData.PersonalDataMapper
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.toData
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data.ServiceBlockSubscription
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data.Subscription
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data.SubscriptionShort
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.request.RequestSubscribe
import ru.melsarel.brs2.rest_api.model.sign.ResponseLogin
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.EmailInfoModel

import timber.log.Timber

class ProfileRepositoryImpl @Inject constructor(
    private val restApi: BankNetwork,
    private val personalDataDb: PersonalDataDb
) : ProfileRepository {

    override suspend fun fetchSubscriptions(): RequestResult<List<Subscription>> {
        val response = restApi.fetchProfileSubscription()
        // The inner map is a list map, so each DTO subscription becomes one Subscription in the
        // same order, and an empty list stays empty.
        return response.map { dto -> dto.subscriptions.map { it.toData() } }
    }

    override suspend fun fetchServiceSubscriptionsShort(categoryId: Int): RequestResult<List<SubscriptionShort>> {
        // categoryId goes to the request unchanged; this repository does no range check on it.
        val response = restApi.fetchProfileServiceSubscriptionPayee(categoryId)
        return response.map { dto -> dto.subscriptions.map { it.toData() } }
    }

    override suspend fun fetchServiceSubscriptions(): RequestResult<List<ServiceBlockSubscription>> {
        val response = restApi.fetchProfileServiceSubscription()
        // Each block maps to one ServiceBlockSubscription, keeping the server's grouping rather
        // than flattening it into subscriptions.
        return response.map { dto -> dto.blocks.map { it.toData() } }
    }

    override suspend fun subscribe(request: RequestSubscribe): RequestResult<Subscription> {
        val response = restApi.subscribe(request)
        return response.map { dto -> dto.subscription.toData() }
    }

    /**
     * Reads only the local store and returns plain PersonalData, not a RequestResult, so callers
     * get no Failure case here.
     */
    override suspend fun getUserInfo(): PersonalData  =
        PersonalDataMapper.fromDBO(personalDataDb.getInfo())

    override suspend fun saveUserInfo(data: PersonalData) {
        personalDataDb.saveInfo(PersonalDataMapper.toDBO(data))
    }

    override suspend fun getUserPersonalEmail(): RequestResult<EmailInfoModel> {
        val response = restApi.getUserSettingsPersonalEmail()
        return response.map { it.toData() }
    }

    override suspend fun loadUserInfo(): RequestResult<PersonalData> {
        val response = restApi.getUserPersonalData(false)
        // Only the kind of result is logged at info level; the personal data itself stays out of
        // the log.
        Timber.i("call method getUserInfo returns ${response::class.simpleName}")
        // The when has no else branch, so it relies on Success and Failure being the only
        // RequestResult kinds.
        return when (response) {
            is RequestResult.Success -> RequestResult.Success(PersonalDataMapper.fromResponse(response.data))
            is RequestResult.Failure -> {
                Timber.e("Error: ${response.error}")
                // The new ApiException carries the original error only as text in its message.
                RequestResult.Failure(ApiException("Error: ${response.error}"))
            }
        }
    }

    /**
     * Returns the network result as is, with no mapping to a domain model.
     */
    override suspend fun login(): RequestResult<ResponseLogin> = restApi.login("demo_user", "<PASSWORD>", null)
}
