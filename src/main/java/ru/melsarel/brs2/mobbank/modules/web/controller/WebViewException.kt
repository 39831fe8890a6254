package ru.melsarel.brs2.mobbank.modules.web.controller

import ru.melsarel.brs2.commons.modules.core.exceptions.AppException

/**
 * Ошибка получения данных с WebView
 */
class WebViewException(
    message: String,
    description: String? = null,
    cause: Throwable? = null
) : AppException(
    message = message,
    description = description,
    cause = cause
)
