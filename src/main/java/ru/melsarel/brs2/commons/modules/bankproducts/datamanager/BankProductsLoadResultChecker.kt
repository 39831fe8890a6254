/*
 * Rx mapping step that passes a bank-products load result through checkForServerResultError and
 * hands on whatever that function returns, keeping the DTO type for later mapping.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.server.model.BankProductsLoadResultDTO

import rx.functions.Func1

object BankProductsLoadResultChecker : Func1<BankProductsLoadResultDTO, BankProductsLoadResultDTO> {
    override fun call(result: BankProductsLoadResultDTO): BankProductsLoadResultDTO = checkForServerResultError(result)
}
