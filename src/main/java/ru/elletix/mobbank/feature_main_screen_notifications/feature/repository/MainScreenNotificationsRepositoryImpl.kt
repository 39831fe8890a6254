/*
 * Fetches a page of notification history from the bank network layer and converts each response
 * message into the feature's NotificationMessage model, keeping the RequestResult wrapper so
 * callers still see the network outcome.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.repository

import ru.elletix.mobbank.feature_main_screen_notifications.feature.domain.MainScreenNotificationsRepository
import ru.elletix.mobbank.feature_main_screen_notifications.feature.model.response.NotificationMessage
import ru.elletix.mobbank.feature_main_screen_notifications.feature.model.toData
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.notifications_messages.response.ResponseClientMessage
import javax.inject.Inject

class MainScreenNotificationsRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : MainScreenNotificationsRepository {
    override suspend fun getHistory(offset: Int, count: Int): RequestResult<List<NotificationMessage>> {
        // The offset and count pass straight through, and the mapping lambda converts the
        // notifications list one message at a time via toData.
        return bankNetwork.getNotificationMessagesHistory(offset, count).map { messagesHistory ->
            messagesHistory.notifications.map(ResponseClientMessage::toData)
        }
    }
}
