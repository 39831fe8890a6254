/*
 * Module API exposing the link handler and show-menu event use case.
 */
package ru.melsarel.brs2.core_app_links_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface AppLinksApi : BaseAPI {

    fun appLinkHandler(): AppLinkHandler

    fun showMenuEventStateUseCase(): ShowMenuEventStateUseCase
}
