/*
 * Turns an RS/TLS message list into UI elements in reversed order, flags which ones show a date,
 * attaches the current user avatar, then replaces the RS/TLS list in the view model.
 */
package ru.melsarel.brs2.feature_chat.feature.presenter

import ru.melsarel.brs2.feature_chat.feature.model.UiMessageElement
import ru.melsarel.brs2.feature_chat.feature.model.WemibMessageListData

internal class ChatRsTlsMessageListHandler(
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke(data: WemibMessageListData) {
        // asReversed gives a reversed view, so "next" means the following element in reversed
        // order; the last element always shows a date. Example: times 90000000 and 100000000 both
        // divide to day 1, so only the later-indexed one shows it.
        val processedMessages = data.messages.asReversed().let { messages ->
            messages.mapIndexed { index, message ->
                val nextMessage = messages.getOrNull(index + 1)
                // 86400000 ms = one day
                val dayStart = message.time / 86400000L
                val nextDayStart = nextMessage?.time?.div(86400000L)
                val shouldAddDate = nextMessage == null || dayStart != nextDayStart
                viewModel.updateAvatar(
                    messageElement = UiMessageElement(
                        message = message,
                        showDate = shouldAddDate,
                    ),
                    avatar = viewModel.uiState.value.userAvatar,
                )
            }
        }
        // A null isInsertedToFirst keeps the stored flag, while messages and isFirstRequesting are
        // always overwritten.
        viewModel.updateRsTlsMessageList { currentMessageList ->
            currentMessageList.copy(
                messages = processedMessages,
                isFirstRequesting = data.isFirstRequesting,
                isInsertedToFirst = data.isInsertedToFirst ?: currentMessageList.isInsertedToFirst
            )
        }
    }
}
