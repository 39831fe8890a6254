/*
 * Holds the texts and button callbacks for an info or error dialog, defaulting to an info title
 * and a close button. The helpers return modified copies rather than changing the instance, and
 * the companion factories build the common variants.
 */
package ru.melsarel.brs2.utils.help_data

import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.toTextData

data class DialogData(
    val title: TextData? = TextData.set(R.string.info),
    val message: TextData,
    val positiveButton: TextData? = null,
    val positiveButtonAction: () -> Unit = {},
    val negativeButton: TextData? = TextData.set(R.string.close_message),
    val negativeButtonAction: () -> Unit = {},
    val onNegativeButtonAndDismissAreSame: Boolean = false
) {
    /**
     * Установка заголовка диалога на error
     */
    fun setError(actionClose: () -> Unit = {}): DialogData {
        // The title is switched first, then copy replaces the negative action, so any earlier
        // close action is dropped.
        return setErrorTitle().copy(negativeButtonAction = actionClose)
    }

    fun setErrorTitle(): DialogData {
        return copy(title = TextData.set(R.string.error))
    }

    companion object {
        /**
         * Создаёт диалог с заголовком "Error"
         */
        fun getErrorDialog(
            message: TextData? = null,
            onNegativeButtonAndDismissAreSame: Boolean = true,
            action: () -> Unit = {}
        ): DialogData {
            // A null message falls back to the default loading error text, and the dismiss flag
            // defaults to true here, unlike the constructor's false.
            return DialogData(
                message = message ?: TextData.set(R.string.loading_error_default),
                negativeButton = R.string.close_message.toTextData(),
                negativeButtonAction = action,
                onNegativeButtonAndDismissAreSame = onNegativeButtonAndDismissAreSame
            ).setErrorTitle()
        }

        /**
         * Создаёт диалог с кнопкой "Ок"
         */
        fun getWithButtonOK(
            message: TextData
        ): DialogData {
            // Matches the defaults except that the negative button reads ok.
            return DialogData(
                message = message,
                negativeButton = R.string.ok.toTextData()
            )
        }

        /**
         * Создаёт диалог с кнопкой "Закрыть"
         */

        fun get(
            message: TextData
        ): DialogData {
            // Keeps every default: info title, close button, no positive button and empty actions.
            return DialogData(
                message = message
            )
        }
    }
}
