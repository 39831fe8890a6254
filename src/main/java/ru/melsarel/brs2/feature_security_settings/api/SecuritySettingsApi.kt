/*
 * The public face of the security settings module, exposing only its screen starter.
 */
package ru.melsarel.brs2.feature_security_settings.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface SecuritySettingsApi : BaseAPI {
    fun starter(): SecuritySettingsStarter
}
