/*
 * Exposes the SBP abroad-transfer feature's starter through the module BaseAPI contract.
 */
package ru.elletix.feature_transfer_abroad_sbp.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface TransferAbroadSbpApi: BaseAPI {
    fun starter(): TransferAbroadSbpStarter
}
