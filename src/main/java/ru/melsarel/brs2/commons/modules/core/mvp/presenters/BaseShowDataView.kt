package ru.melsarel.brs2.commons.modules.core.mvp.presenters

import ru.melsarel.brs2.commons.modules.core.Action

/**
 * Базовый интерфейс экрана работающего по патерну показа данных.
 */
interface BaseShowDataView : BaseView {

    /**
     * Процесс загрузки данных.
     * */
    fun showProgress()

    /**
     * Отображение данных.
     * */
    fun showDataPanel()

    /**
     * Отображение сообщений об ошибках.
     * */
    fun showError(
        text: String,
        action: Action? = null,
        retryAction: Action? = null,
        specialActions : List<Action> = emptyList()
    )

    /**
     * Отображение сообщения с помощью Toast
     * */
    fun showToast(message: String)

}
