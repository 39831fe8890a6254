/*
 * Pairs the bank products with the quick payments state loaded together for the join flow. The
 * private NULL holds an empty list and QPSState.NULL.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.join

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join.QPSState

internal data class LoadedData(
        val bankProducts: List<BankProductInfo>,
        val qpsState: QPSState
) {
    companion object {
        private val NULL = LoadedData(
                bankProducts = emptyList(),
                qpsState = QPSState.NULL
        )
    }
}
