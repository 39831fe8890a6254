package ru.melsarel.brs2.feature_chat.feature.model.state

import ru.melsarel.brs2.feature_chat.feature.model.OperatorTypingData
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.Operator

/**
 * Состояние уровня фрагмента, которое наблюдает view.
 */
data class ChatModel(
    val messageText: String = "",
    val quotedMessage: Message? = null,
    val isRequestingMessages: Boolean = true,/*Проверяет был ли запрос истории сообщений, необходимо для показа плейсхолдера*/
    val isReadyForInput: Boolean = false,/*Готов ли вебим сдк к использованию, всё ли хорошо подключилось*/
    val operator: Operator? = null,
    /**
     * отображение заглушки отсутствия данных
     */
    val emptyDataVisibility: Boolean = false,
    val operatorTypingData: OperatorTypingData = OperatorTypingData(null, false),
    /**
     * Отображение глобальной ошибки, например пропал интернет
     */
    val globalError: Boolean = false,
    val editedMessage: Message? = null,
    val suggestions: List<String> = emptyList(),
    val notificationCount: Int = 0,
    val addedFiles: List<FilesUiModel> = emptyList()
)
