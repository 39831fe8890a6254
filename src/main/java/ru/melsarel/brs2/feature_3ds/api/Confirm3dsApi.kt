/*
 * Public entry of the 3ds feature, exposing its Confirm3dsStarter to other modules.
 */
package ru.melsarel.brs2.feature_3ds.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface Confirm3dsApi: BaseAPI {
    fun starter(): Confirm3dsStarter
}
