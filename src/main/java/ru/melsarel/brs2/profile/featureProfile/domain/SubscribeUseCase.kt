/*
 * Sends a subscribe request through ProfileRepository and turns the returned payload into a
 * SubscriptionModel.Content, keeping the repository's RequestResult and mapping only its payload.
 */
package ru.melsarel.brs2.profile.featureProfile.domain

import javax.inject.Inject
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.SubscriptionModel
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.toModel
import ru.melsarel.brs2.profile.featureProfile.repository.ProfileRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.request.RequestSubscribe
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class SubscribeUseCase @Inject constructor(
    private val repository: ProfileRepository,
) : UseCaseRequestResult<SubscriptionModel.Content, RequestSubscribe>() {
    override suspend fun run(params: RequestSubscribe): RequestResult<SubscriptionModel.Content> {
        // map applies toModel to the payload, and the outcome wrapper comes straight from
        // repository.subscribe.
        return repository.subscribe(params).map { it.toModel() }
    }
}
