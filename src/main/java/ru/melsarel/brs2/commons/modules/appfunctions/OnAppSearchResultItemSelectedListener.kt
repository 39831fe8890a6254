package ru.melsarel.brs2.commons.modules.appfunctions

/**
 * Обработчик выбора пользователем результатов поиска по приложению
 *
 */
interface OnAppSearchResultItemSelectedListener {
    /**
     * Takes any AppSearchResultItem, so functions and data items share one handler.
     */
    fun onItemSelected(item: AppSearchResultItem)
}
