package ru.melsarel.brs2.commons.modules.appfunctions

/**
 * Группа функций приложения: код для поиска группы и заголовок, под которым показываются её функции
 */
data class AppFunctionGroup(
    val code: String,
    val title: String
) {
    companion object {
        val NULL = AppFunctionGroup("NOT_SPECIFIED", "NOT_SPECIFIED")
    }
}
