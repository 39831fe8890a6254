/*
 * Fetches the short list of service subscriptions for the given Int straight from
 * ProfileRepository and returns its RequestResult unchanged, with no mapping or extra handling.
 */
package ru.melsarel.brs2.profile.featureProfile.domain

import javax.inject.Inject
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data.SubscriptionShort
import ru.melsarel.brs2.profile.featureProfile.repository.ProfileRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class SubscriptionsShortUseCase @Inject constructor(
    private val repository: ProfileRepository,
) : UseCaseRequestResult<List<SubscriptionShort>, Int>() {
    override suspend fun run(params: Int): RequestResult<List<SubscriptionShort>> {
        return repository.fetchServiceSubscriptionsShort(params)
    }
}
