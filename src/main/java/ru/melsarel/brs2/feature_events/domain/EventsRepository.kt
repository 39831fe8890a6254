/*
 * Declares the events data operations. Each call suspends and returns its outcome wrapped in
 * RequestResult, which the use cases handle.
 */
package ru.melsarel.brs2.feature_events.domain

import java.io.File
import ru.melsarel.brs2.feature_events.domain.model.EventDetailInfo
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.events.ResponseEventsList
import ru.melsarel.brs2.utils.general_models.models.EventReiterationModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface EventsRepository {
    /**
     * page defaults to 0. from and to arrive as date strings already formatted by the caller.
     */
    suspend fun loadEventsList(from: String, to: String, page: Int = 0): RequestResult<ResponseEventsList>

    suspend fun getEventDetails(actionId: Long): RequestResult<EventDetailInfo>

    /**
     * The File may be null even when the request succeeds.
     */
    suspend fun getOperationDocument(actionId: Long): RequestResult<out File?>
    suspend fun getEventReiterationData(actionId: Long): RequestResult<EventReiterationModel>

    suspend fun createCancelPersonalPhoneChange(): RequestResult<Otp>
}
