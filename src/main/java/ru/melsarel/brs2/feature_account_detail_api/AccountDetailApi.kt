/*
 * Public entry point of the account-detail feature, exposing only its screen starter.
 */
package ru.melsarel.brs2.feature_account_detail_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface AccountDetailApi : BaseAPI {
    fun starter(): AccountDetailStarter
}
