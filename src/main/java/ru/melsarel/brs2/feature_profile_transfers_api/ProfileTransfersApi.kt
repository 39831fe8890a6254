/*
 * Module API that hands out the transfers feature's screen starter.
 */
package ru.melsarel.brs2.feature_profile_transfers_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface ProfileTransfersApi: BaseAPI {
    fun starter(): ProfileTransfersStarter
}
