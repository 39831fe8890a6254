/*
 * Pairs a button label and an optional code, empty by default, with a callback to run.
 */
package ru.melsarel.brs2.commons.modules.core

data class Action(
    val name: String,
    val code: String = "",
    val action: () -> Unit
) {
    companion object {
        /**
         * Each factory wraps the callback in a new lambda, so two actions built from one callback
         * do not compare equal.
         */
        fun closeAction(action: () -> Unit) = Action("Закрыть", action = { action() })

        fun retryAction(action: () -> Unit) = Action("Повторить", action = { action() })

        fun showOperationConfirmationAction(action: () -> Unit): Action =
            Action("Изменить способ подтверждения операций", action = { action() })
    }
}
