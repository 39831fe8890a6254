package ru.melsarel.brs2.profile.featureProfile.model.documents

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Events a screen handles once. None is the state that shows nothing, so after an event is
 * consumed the state can be reset to it without re-triggering a dialog or error.
 */
sealed class DocumentsEventState {
    /**
     * Переменная эвента для отображения диалога
     */
    data class Dialog(
        val data: DialogData
    ) : DocumentsEventState()

    /**
     * Переменная эвента для отображения ошибок ответа пользователю.
     * @param msg Сообщение ошибки
     */
    data class Error(
        val msg: TextData
    ) : DocumentsEventState()

    data object DocumentRejected : DocumentsEventState()

    /**
     * Переменная чтобы ничего не отображать
     */
    data object None : DocumentsEventState()
}
