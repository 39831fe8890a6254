/*
 * Exposes the account opening feature's screen starter through the shared API contract.
 */
package ru.melsarel.brs2.feature_open_product_account_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface OpenProductAccountApi : BaseAPI {
    fun starter(): OpenProductAccountStarter
}
