/*
 * Describes an error for display: a message, optional main and secondary actions, extra actions
 * and a title that defaults to "Ошибка". The second constructor derives the message from a
 * Throwable via ErrorsHelper, optionally converting API exceptions.
 */
package ru.melsarel.brs2.commons.modules.core.data

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

data class ErrorData(
    val message: String,
    val defaultAction: Action? = null,
    val secondaryAction: Action? = null,
    val specialActions: List<Action> = emptyList(),
    val title: String? = "Ошибка"
) {

    constructor(
        error: Throwable,
        convertApiExceptionToMessage: Boolean = false,
        defaultAction: Action? = null,
        secondaryAction: Action? = null,
        specialActions: List<Action> = emptyList(),
        title: String? = "Ошибка"
    ) : this(
        message = ErrorsHelper.buildErrorDescription(error, convertApiExceptionToMessage),
        defaultAction,
        secondaryAction,
        specialActions,
        title
    )

    companion object {

        // Private fallback instance that sets only a message and leaves every other field at its
        // default.
        private val DEFAULT = ErrorData("Ошибка выполнения")
    }
}
