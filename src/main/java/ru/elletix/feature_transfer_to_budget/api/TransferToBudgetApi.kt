/*
 * Contract the feature exposes to other modules, giving out its screen starter.
 */
package ru.elletix.feature_transfer_to_budget.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface TransferToBudgetApi: BaseAPI {
    fun starter(): TransferToBudgetStarter
}
