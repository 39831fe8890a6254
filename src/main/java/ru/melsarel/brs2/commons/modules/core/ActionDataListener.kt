package ru.melsarel.brs2.commons.modules.core

/**
 * Интерфейс для обработки действий по нажатию на кнопки в сообщениях.
 */
interface ActionDataListener {
    /**
     * Receives the button data, including code and any extra data, when a message button is
     * pressed.
     */
    fun onAction(actionData: ActionData)
}
