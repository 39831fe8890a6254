/*
 * Exposes the settings feature to other modules through a starter object.
 */
package ru.melsarel.brs2.feature_settings_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface SettingsApi : BaseAPI {

    fun starter(): SettingsStarter
}
