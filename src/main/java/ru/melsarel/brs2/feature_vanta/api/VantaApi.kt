/*
 * Public contract of the Vanta feature, handing callers its starter.
 */
package ru.melsarel.brs2.feature_vanta.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface VantaApi : BaseAPI {
    fun starter(): VantaStarter
}
