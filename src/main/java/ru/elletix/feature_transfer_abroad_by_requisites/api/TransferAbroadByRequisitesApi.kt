/*
 * Declares the public contract through which other modules reach the abroad transfer feature.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface TransferAbroadByRequisitesApi : BaseAPI {
    fun starter(): TransferAbroadByRequisitesStarter
}
