package ru.melsarel.brs2.core_app_links.model

/**
 * Откуда пришел диплинк
 *
 * [FOREIGN] - диплинк с внешних ссылок
 * [PRELOGIN] - диплинк с собственных ссылок во время предаутентификации
 * [PRIVATE] - диплинк с собственных ссылок внутри аутентификации
 */

enum class QueryOrigin { FOREIGN, PRELOGIN, PRIVATE }
