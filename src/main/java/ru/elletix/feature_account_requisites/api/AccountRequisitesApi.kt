/*
 * Public entry point other modules use to reach the account-requisites starter.
 */
package ru.elletix.feature_account_requisites.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface AccountRequisitesApi: BaseAPI {

    fun starter(): AccountRequisitesStarter

}
