/*
 * Exposes the spend-operations feature to other modules as a BaseAPI that offers its screen
 * starter and its repository.
 */
package ru.melsarel.brs2.feature_spend_operations_api

import ru.melsarel.brs2.feature_spend_operations.domain.SpendOperationsRepository
import ru.melsarel.brs2.module_injector.BaseAPI

interface SpendOperationsApi : BaseAPI {
    fun starter(): SpendOperationsStarter
    fun repository(): SpendOperationsRepository
}
