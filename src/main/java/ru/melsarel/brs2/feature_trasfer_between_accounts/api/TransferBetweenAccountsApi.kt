/*
 * Exposes the between-accounts transfer starter as this module's BaseAPI.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface TransferBetweenAccountsApi : BaseAPI {
    fun starter(): TransferBetweenAccountsStarter
}
