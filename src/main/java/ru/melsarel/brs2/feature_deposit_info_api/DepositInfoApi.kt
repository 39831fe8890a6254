/*
 * Public contract through which other modules get the deposit info starter.
 */
package ru.melsarel.brs2.feature_deposit_info_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface DepositInfoApi : BaseAPI {
    fun starter(): DepositInfoStarter
}
