package ru.melsarel.brs2.mobbank.modules.applinks.model

/**
 * Источник запроса ссылки
 */
enum class QueryOrigin {

    /**
     * Ссылка из внешнего источника.
     */
    FOREIGN,

    /**
     * Ссылка из прелогинной части приложения.
     */
    PRELOGIN,

    /**
     * Ссылка из приватной части приложения, где сессия уже разблокирована.
     */
    PRIVATE
}
