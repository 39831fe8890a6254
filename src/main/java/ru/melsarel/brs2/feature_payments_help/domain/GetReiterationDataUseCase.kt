/*
 * Loads event reiteration data for a Long id by delegating directly to the repository, with no
 * change to the request or the result.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.EventReiterationModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetReiterationDataUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) : UseCaseRequestResultV2<Long, EventReiterationModel>() {

    override suspend fun run(params: Long): RequestResult<EventReiterationModel> {
        return repository.getEventReiterationData(params)
    }
}
