package ru.melsarel.brs2.commons.modules.appfunctions

/**
 * Результат поиска по приложению
 */
interface AppSearchResultItem {
    /**
     * AppFunction returns its own title and its group's code.
     */
    fun title(): String
    fun groupCode(): String
}
