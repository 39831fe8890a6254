package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsLoadResult
import ru.melsarel.brs2.commons.modules.bankproducts.server.model.BankProductsLoadResultDTO
import ru.melsarel.brs2.commons.modules.bankproducts.server.model.toDomain

import rx.functions.Func1

object BankProductsLoadResultMapper : Func1<BankProductsLoadResultDTO, BankProductsLoadResult> {
    override fun call(result: BankProductsLoadResultDTO): BankProductsLoadResult = result.toDomain()
}
