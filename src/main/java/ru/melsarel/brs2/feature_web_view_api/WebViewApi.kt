/*
 * Exposes, as a BaseAPI, the starter that builds web view screens.
 */
package ru.melsarel.brs2.feature_web_view_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface WebViewApi : BaseAPI {
    fun starter(): WebViewStarter
}
