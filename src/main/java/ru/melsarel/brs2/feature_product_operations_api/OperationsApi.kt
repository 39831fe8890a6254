/*
 * Declares what the operations feature exposes to other modules: a starter that builds navigation
 * screens, plus the card and bonus-program operation use cases.
 */
package ru.melsarel.brs2.feature_product_operations_api

import ru.melsarel.brs2.feature_product_operations.domain.BonusProgramOperationsUseCase
import ru.melsarel.brs2.feature_product_operations.domain.CardOperationUseCase
import ru.melsarel.brs2.module_injector.BaseAPI

interface OperationsApi : BaseAPI {
    fun starter(): OperationsStarter
    val cardOperationUseCase: CardOperationUseCase
    val bonusProgramOperationsUseCase: BonusProgramOperationsUseCase
}
