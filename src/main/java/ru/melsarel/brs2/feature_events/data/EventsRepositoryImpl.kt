/*
 * Implements the events repository by passing each request to BankNetwork and reshaping the
 * responses for the domain layer. Only loadEventsList returns the raw network response. The other
 * four keep one field of the response with RequestResult.map, and three of those convert it with a
 * toData mapper.
 */
package ru.melsarel.brs2.feature_events.data

import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_events.data.mapper.toData
import ru.melsarel.brs2.feature_events.domain.EventsRepository
import ru.melsarel.brs2.feature_events.domain.model.EventDetailInfo
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.events.ResponseEventsList
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.EventReiterationModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal class EventsRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : EventsRepository {

    /**
     * The period bounds and page number go through unchanged, so their format is whatever
     * getEventsListForPeriod expects.
     */
    override suspend fun loadEventsList(from: String, to: String, page: Int): RequestResult<ResponseEventsList> {
        return bankNetwork.getEventsListForPeriod(from, to, page)
    }

    /**
     * The document is nullable, so callers must handle a successful result that has no file.
     */
    override suspend fun getOperationDocument(actionId: Long): RequestResult<File?> {
        return bankNetwork.getOperationDocument(actionId).map {
            it.document
        }
    }

    override suspend fun getEventDetails(actionId: Long): RequestResult<EventDetailInfo> {
        return bankNetwork.getEventsDetails(actionId).map {
            it.detail.toData()
        }
    }

    override suspend fun getEventReiterationData(actionId: Long): RequestResult<EventReiterationModel> {
        return bankNetwork.getEventReiterationData(actionId).map {
            it.event.toData()
        }
    }

    /**
     * Unlike the other methods it takes no action id; only the otp field of the response is kept.
     */
    override suspend fun createCancelPersonalPhoneChange(): RequestResult<Otp> {
        return bankNetwork.createCancelPersonalPhoneChange().map {
            it.otp.toData()
        }
    }
}
