/*
 * Declares the public entry point other modules get from this feature, exposing only its screen
 * starter.
 */
package ru.melsarel.brs2.feature_abroad_transfer.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface AbroadTransferApi : BaseAPI {
    fun starter(): AbroadTransferStarter
}
