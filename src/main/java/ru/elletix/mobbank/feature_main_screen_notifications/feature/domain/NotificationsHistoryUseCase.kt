/*
 * Keeps one growing list of notification history, sorted newest first and without duplicates,
 * filled page by page from the repository. run fetches the next page at offsetLoad. updateLastHour
 * re-reads from offset zero on the IO dispatcher until a page reaches notifications already held.
 * Both paths merge pages through saveSortedNotifications, so loadingNotifications is the state
 * they share.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.elletix.mobbank.feature_main_screen_notifications.feature.model.response.NotificationMessage
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.convertToDateDMY
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

internal class NotificationsHistoryUseCase @Inject constructor(
    private val repository: MainScreenNotificationsRepository,
) : UseCaseRequestResult<List<NotificationMessage>, Unit>() {

    companion object {
        const val LOAD_COUNT = 20
    }

    // Смещение, с которого будет запрошена следующая страница истории
    var offsetLoad: Int = 0

    /**
     * Отсортированный список уведомлений, актуальный в сравнении с получением обновлённых уведомлений
     * последнего часа
     */
    var loadingNotifications: List<NotificationMessage> = emptyList()
        private set

    /**
     * Appends the page to the held list, sorts everything by messageDate descending, then drops
     * equal items, stores the result and returns it.
     */
    private fun saveSortedNotifications(notifications: List<NotificationMessage>): List<NotificationMessage> {
        val buildList = loadingNotifications.toMutableList()
        buildList.apply { addAll(notifications) }
        loadingNotifications = sortedNotifications(buildList).distinct()
        return loadingNotifications
    }

    private fun sortedNotifications(notifications: List<NotificationMessage>) =
        notifications.sortedByDescending { it.messageDate }

    /**
     * Groups by the day string of messageDate; groupBy keeps input order, so a newest-first list
     * yields days newest first.
     */
    fun sortedNotificationsByDay(notifications: List<NotificationMessage>) =
        notifications.groupBy { it.messageDate.time.convertToDateDMY() }

    fun updateLastHour(onResult: suspend (RequestResult<List<NotificationMessage>>) -> Unit) {
        unsubscribe()
        parentJob = Job()

        CoroutineScope(coroutineContext + parentJob).launch {
            val result = withContext(Dispatchers.IO) {
                var isEndLoading = true
                var offset = 0
                var errorCount = 0
                var result: RequestResult<List<NotificationMessage>>

                // Догружаем страницы, пока не дойдём до уже загруженных уведомлений
                do {
                    val response = repository.getHistory(offset, LOAD_COUNT)

                    result = response.isSuccess {
                        // Stops when nothing is held yet, the page is empty, or its oldest date is
                        // at or before the newest held one. For example, held newest 10:00 and
                        // page oldest 9:55 means the page overlaps, so loading ends.
                        isEndLoading = (loadingNotifications.isEmpty() || it.isEmpty()
                                || sortedNotifications(it).last().messageDate <= loadingNotifications.first().messageDate)
                        offset += LOAD_COUNT
                        errorCount = 0
                    }.isFailure {
                        // The first failure retries the same offset; a second consecutive failure
                        // ends the loop and the failure is returned.
                        errorCount++
                        isEndLoading = errorCount >= 2 // Максимум 1 запрос на повтор
                    }.map(::saveSortedNotifications)
                } while (!isEndLoading)

                // On success this is the whole merged list, not only the last page.
                result
            }

            onResult(result)
        }
    }

    override suspend fun run(params: Unit): RequestResult<List<NotificationMessage>> {
        // This offset is separate from updateLastHour's local offset, which always restarts at
        // zero.
        val result = repository.getHistory(offsetLoad, LOAD_COUNT)
        // The offset advances only when the request succeeded.
        return result.isSuccess { offsetLoad += LOAD_COUNT }.map(::saveSortedNotifications)
    }
}
