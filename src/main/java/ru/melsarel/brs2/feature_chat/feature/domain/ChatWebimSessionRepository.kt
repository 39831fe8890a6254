/*
 * Defines the contract for a Webim chat session. Two state flows publish the message list and
 * session data to observers, while the methods drive the session lifecycle, open or close the
 * chat, and send, quote, edit or delete messages, files and operator ratings.
 */
package ru.melsarel.brs2.feature_chat.feature.domain

import android.content.SharedPreferences
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.melsarel.brs2.feature_chat.feature.model.ClientSegment
import ru.melsarel.brs2.feature_chat.feature.model.WebimSessionData
import ru.melsarel.brs2.feature_chat.feature.model.WemibMessageListData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.Operator

interface ChatWebimSessionRepository {
    val messageListStateFlow: StateFlow<WemibMessageListData>
    val sessionData: StateFlow<WebimSessionData>
    /**
     * Returns a mutable flow, so callers can both observe and set whether the chat is open.
     */
    fun isChatOpenedState(): MutableStateFlow<Boolean>
    fun getOperatorRating(id: Operator.Id): Int

    suspend fun initSession(
        webimInfo: String,
        location: String,
        chatPreferences: SharedPreferences,
        chatNotificationStateFlow: MutableStateFlow<Int?>,
        segment: ClientSegment
    )

    fun destroySession()
    fun pauseSession()
    fun resumeSession()

    fun closeChat()
    fun startChat()
    fun setChatRead()
    fun sendMessage(message: String)
    fun replyMessage(message: String, quotedMessage: Message)
    fun editMessage(message: Message, newText: String)
    fun deleteMessage(message: Message)
    fun setTyping(draft: String)
    /**
     * Failures come back as TextData through onFailure rather than as a return value, and
     * sendFiles follows the same pattern.
     */
    fun onBotButtonClick(
        message: Message,
        buttonId: String,
        onFailure: (TextData) -> Unit
    )
    fun sendFiles(
        files: List<File>,
        onFailure: (TextData) -> Unit
    )
    fun rateOperator(operatorId: Operator.Id, rating: Int)

    fun requestMoreMessages()
}
