/*
 * Fetches the details of one event by its action id and passes the repository's RequestResult
 * through unchanged, so the caller handles success and failure.
 */
package ru.melsarel.brs2.feature_events.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_events.domain.model.EventDetailInfo
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class GetEventDetailsUseCase @Inject constructor(
    private val repository: EventsRepository
) : UseCaseRequestResult<EventDetailInfo, Long>() {
    override suspend fun run(params: Long): RequestResult<EventDetailInfo> {
        return repository.getEventDetails(params)
    }
}
