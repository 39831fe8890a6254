/*
 * Public face of the main-menu feature; other modules reach it only through its starter.
 */
package ru.melsarel.brs2.feature_main_menu.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface MainMenuApi : BaseAPI {
    fun starter(): MainMenuStarter
}
