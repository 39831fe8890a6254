/*
 * Loads events for a date range page by page from EventsRepository and emits the growing list as
 * EventsVO, leaving out events whose action status is NEW. Each emission holds every page loaded
 * so far, and the flow ends after a page marked last. For the standard date range, the first pages
 * are also kept in cashedList.
 */
package ru.melsarel.brs2.feature_events.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.melsarel.brs2.feature_events.data.mapper.toData
import ru.melsarel.brs2.feature_events.di.EventsScope
import ru.melsarel.brs2.feature_events.domain.model.ActionStatus
import ru.melsarel.brs2.feature_events.domain.model.EventModel
import ru.melsarel.brs2.feature_events.domain.model.EventsVO
import ru.melsarel.brs2.feature_events.domain.model.RangeDate
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
import ru.melsarel.brs2.utils.use_case.UseCaseFlow

@EventsScope
class EventsListUseCase @Inject constructor(
    private val repository: EventsRepository
) : UseCaseFlow<List<EventsVO>, RangeDate>() {

    /**
     * Holds the last standard-range list. It stays empty until such a flow emits, and it is
     * written only while a flow is being collected.
     */
    var cashedList: List<EventsVO> = emptyList()
        private set

    override suspend fun run(params: RangeDate): Flow<List<EventsVO>> {
        val from = params.from.convertToDateYyyyMmDd()
        val to = params.to.convertToDateYyyyMmDd()
        var page = 0

        return flow {
            val eventsList = mutableListOf<EventModel>()
            val firstResult = repository.loadEventsList(from, to, page)
            // A failed first request is thrown to the caller's catch, so the shown list and the
            // cache are kept and the error is reported.
            if (firstResult is RequestResult.Failure) throw firstResult.error
            val response = firstResult.result

            eventsList.addAll(
                response?.eventsList?.content?.map { it.toData() }?.filter { it.actionStatus != ActionStatus.NEW } ?: listOf()
            )

            /**
             *  Кэш обновляется только для стандартного диапазона дат
             * */
            val firstPage = eventsList.toData()
            emit(firstPage)
            // Here page is always 0, so the first page is cached only when its response body is
            // present.
            if (response != null && params.from == RangeDate.FROM_STANDARD && params.to == RangeDate.TO_STANDARD && page == 0) cashedList = firstPage

            // An empty first page or a first page marked last ends the flow after one emission.
            if (response == null || response.eventsList?.last == true) return@flow
            page++

            var result = repository.loadEventsList(from, to, page)

            while (true) {
                // On later pages, a missing result ends the flow quietly: nothing is thrown, and
                // the lists already emitted stand.
                val pageResponse = result.result ?: break
                eventsList.addAll(
                    pageResponse.eventsList?.content?.map { it.toData() }?.filter { it.actionStatus != ActionStatus.NEW }
                        ?: listOf())

                // The whole accumulated list is converted again, so two pages of 10 kept events
                // give a second emission of 20.
                val loaded = eventsList.toData()
                emit(loaded)
                // The cache follows only pages 1 and 2. With five pages, cashedList ends as pages
                // 0 to 2, while the last emission carries all five.
                if (params.from == RangeDate.FROM_STANDARD && params.to == RangeDate.TO_STANDARD && page <= 2) cashedList =
                    loaded

                if (pageResponse.eventsList?.last == true) break
                page++
                result = repository.loadEventsList(from, to, page)
            }
        }
    }
}
