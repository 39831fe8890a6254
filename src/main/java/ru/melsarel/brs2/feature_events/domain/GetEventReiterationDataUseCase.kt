/*
 * Fetches the EventReiterationModel for one event by its action id. The repository's RequestResult
 * is returned as is, with no mapping or error handling added here.
 */
package ru.melsarel.brs2.feature_events.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.EventReiterationModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class GetEventReiterationDataUseCase @Inject constructor(
    private val repository: EventsRepository
) : UseCaseRequestResult<EventReiterationModel, Long>() {

    override suspend fun run(params: Long): RequestResult<EventReiterationModel> {
        return repository.getEventReiterationData(params)
    }
}
