/*
 * Runs NotReadsNotificationsViewModel.init against an in-memory repository and drains the main
 * looper. It then checks that the UI lists only unread messages, newest sentAt first, and that the
 * repository now holds them as read.
 */
package ru.elletix.core_notifications.feature.presenter.vm

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.elletix.core_notifications.feature.domain.NotificationsRepository
import ru.elletix.core_notifications.feature.model.PushMessageModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotReadsNotificationsViewModelTest {

    /**
     * Unread filtering uses isRead. Marking replaces each stored item whose messageId matches a
     * passed one and keeps the rest as they were.
     */
    private class Repository(var stored: List<PushMessageModel>) : NotificationsRepository {
        override suspend fun getNotReadNotifications() = stored.filter { !it.isRead }
        override suspend fun markAsReadNotifications(notifications: List<PushMessageModel>) {
            stored = stored.map { old -> notifications.find { it.messageId == old.messageId } ?: old }
        }
    }

    @Test
    fun unreadMessagesAreShownNewestFirstAndMarkedRead() {
        val repository = Repository(
            listOf(
                PushMessageModel("1", sentAt = 100, fullMessage = "old"),
                PushMessageModel("2", sentAt = 200, fullMessage = "new"),
                PushMessageModel("3", sentAt = 300, fullMessage = "seen", isRead = true),
            )
        )
        val viewModel = NotReadsNotificationsViewModel(repository)

        viewModel.init()
        // Runs the work init posted to the main looper, so its results are in place before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // Message 3 is already read and drops out. Ordering sentAt 200 before 100 gives "new" then
        // "old".
        assertEquals(listOf("new", "old"), viewModel.uiState.value.map { it.message.isString() })
        // Items 1 and 2 turn read only if the view model passed them back with isRead set.
        assertEquals(listOf(true, true, true), repository.stored.map { it.isRead })
    }
}
