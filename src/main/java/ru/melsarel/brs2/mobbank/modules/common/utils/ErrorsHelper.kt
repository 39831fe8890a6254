package ru.melsarel.brs2.mobbank.modules.common.utils

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLPeerUnverifiedException

import retrofit2.HttpException

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.commons.modules.core.ActionDataListener
import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.mobbank.R

/**
 * Turns errors into the text the older screens show, and fills their error panel
 * (error_panel_content: header, message, two action buttons, special actions).
 */
object ErrorsHelper {

    const val DEFAULT_ERROR_MESSAGE = "Ошибка выполнения"

    /**
     * Text for the user: the server's own message for a server result, the exception's message
     * for an application error, a connection text for network failures. Other errors give a
     * general message; with isDebug the exception itself is added to it.
     */
    @JvmStatic
    @JvmOverloads
    fun buildErrorDescription(error: Throwable, isDebug: Boolean = false): String {
        val text = when (error) {
            is ServerResultException -> error.getErrorMessage().ifEmpty { null }
            is AppException -> listOfNotNull(error.message, error.description)
                .filter { it.isNotEmpty() }.distinct().joinToString("\n").ifEmpty { null }
            is UnknownHostException, is ConnectException -> "Отсутствует интернет-соединение"
            is SocketTimeoutException -> "Превышено время ожидания"
            is SSLPeerUnverifiedException -> "Не удаётся подтвердить правильность используемого SSL-сертификата.\n" +
                    "Проверьте наличие обновлений приложения или повторите попытку позднее."
            is IOException -> "Соединение прервано"
            is HttpException -> "Ошибка сервера (${error.code()})"
            else -> null
        }
        return when {
            text != null -> text
            isDebug -> "$DEFAULT_ERROR_MESSAGE\n${error.javaClass.simpleName}: ${error.message.orEmpty()}"
            else -> DEFAULT_ERROR_MESSAGE
        }
    }

    @JvmStatic
    fun showErrorPanel(layoutError: View, errorData: ErrorData) {
        showErrorPanel(
            layoutError,
            errorData.message,
            errorData.defaultAction,
            errorData.secondaryAction,
            specialActions = errorData.specialActions,
            title = errorData.title
        )
    }

    /**
     * The buttons of [data] hand their ActionData to [actionListener] when pressed.
     */
    @JvmStatic
    fun showErrorPanel(panel: View, data: ErrorActionsData, actionListener: ActionDataListener) {
        val toAction = { actionData: ActionData -> Action(actionData.name, actionData.code) { actionListener.onAction(actionData) } }
        showErrorPanel(
            panel,
            data.message,
            data.defaultAction?.let(toAction),
            data.secondaryAction?.let(toAction),
            specialActions = data.specialActions.map(toAction),
            title = data.title
        )
    }

    @JvmStatic
    @JvmOverloads
    fun showErrorPanel(
        layoutError: View,
        error: Throwable,
        actionRetry: Action? = null,
        actionSecondary: Action? = null,
        isDebug: Boolean = false
    ) {
        showErrorPanel(layoutError, buildErrorDescription(error, isDebug), actionRetry, actionSecondary)
    }

    /**
     * @param actionRetry main button (left), hidden when null
     * @param actionSecondary second button (right), hidden when null
     * @param hierarchical the two buttons are placed one under the other instead of side by side
     * @param errorIcon picture above the message, none when null
     * @param specialActions extra actions, one button each, under the main ones
     */
    @JvmStatic
    @JvmOverloads
    fun showErrorPanel(
        layoutError: View,
        message: String,
        actionRetry: Action? = null,
        actionSecondary: Action? = null,
        hierarchical: Boolean = false,
        errorIcon: Int? = null,
        specialActions: List<Action> = emptyList(),
        title: String? = null
    ) {
        layoutError.findViewById<TextView>(R.id.errorHeader)?.let {
            it.text = title
            it.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        layoutError.findViewById<TextView>(R.id.errorMessage)?.let {
            it.text = message
            // the picture stands above the message; none clears an earlier one
            it.setCompoundDrawablesWithIntrinsicBounds(0, errorIcon ?: 0, 0, 0)
        }
        layoutError.findViewById<LinearLayout>(R.id.errorActionsPanel)?.orientation =
            if (hierarchical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        bindAction(layoutError.findViewById(R.id.errorActionLeft), actionRetry)
        bindAction(layoutError.findViewById(R.id.errorActionRight), actionSecondary)
        layoutError.findViewById<LinearLayout>(R.id.specialActionsPanel)?.let { panel ->
            panel.removeAllViews()
            specialActions.forEach { action ->
                panel.addView(Button(panel.context).also { bindAction(it, action) })
            }
            panel.visibility = if (specialActions.isEmpty()) View.GONE else View.VISIBLE
        }
        layoutError.visibility = View.VISIBLE
    }

    private fun bindAction(button: Button?, action: Action?) {
        button ?: return
        if (action == null) {
            button.visibility = View.GONE
            button.setOnClickListener(null)
        } else {
            button.text = action.name
            button.setOnClickListener { action.action() }
            button.visibility = View.VISIBLE
        }
    }
}
