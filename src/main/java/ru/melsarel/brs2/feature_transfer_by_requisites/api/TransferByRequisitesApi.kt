/*
 * Public entry point of this feature: other modules reach it only through its screen starter.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface TransferByRequisitesApi : BaseAPI {

    fun starter(): TransferByRequisitesStarter
}
