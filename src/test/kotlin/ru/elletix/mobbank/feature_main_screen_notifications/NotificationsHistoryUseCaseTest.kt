/*
 * Checks NotificationsHistoryUseCase paging: each run asks the repository for the next page, at
 * offset 0 and then at 20. The result holds every page fetched so far, newest first, and a message
 * that comes on two pages shows once. The fake repository records each offset and returns the
 * fixed page for it.
 */
package ru.elletix.mobbank.feature_main_screen_notifications

import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.elletix.mobbank.feature_main_screen_notifications.feature.domain.MainScreenNotificationsRepository
import ru.elletix.mobbank.feature_main_screen_notifications.feature.domain.NotificationsHistoryUseCase
import ru.elletix.mobbank.feature_main_screen_notifications.feature.model.response.NotificationMessage
import ru.melsarel.brs2.rest_api.RequestResult

class NotificationsHistoryUseCaseTest {

    /**
     * Minute n gives a time n minutes after a fixed instant and the text "m<n>", so a higher
     * minute is a newer message.
     */
    private fun message(minute: Int) = NotificationMessage(
        Calendar.getInstance().apply { timeInMillis = 1_700_000_000_000L + minute * 60_000L }, "m$minute"
    )

    @Test
    fun pagesAreMergedNewestFirstWithoutRepeats() = runBlocking {
        // message(3) is on both pages, and getValue throws for any other offset, so a third
        // request would fail the test.
        val pages = mapOf(0 to listOf(message(1), message(3)), 20 to listOf(message(3), message(2)))
        val offsets = mutableListOf<Int>()
        val useCase = NotificationsHistoryUseCase(object : MainScreenNotificationsRepository {
            override suspend fun getHistory(offset: Int, count: Int): RequestResult<List<NotificationMessage>> {
                offsets += offset
                return RequestResult.Success(pages.getValue(offset))
            }
        })

        useCase.run(Unit)
        val result = useCase.run(Unit)

        assertEquals(listOf(0, 20), offsets)
        // Expected order for minutes 3, 2, 1 is newest first, with m3 once although it came twice.
        assertEquals(listOf("m3", "m2", "m1"), (result as RequestResult.Success).data.map { it.text })
    }
}
