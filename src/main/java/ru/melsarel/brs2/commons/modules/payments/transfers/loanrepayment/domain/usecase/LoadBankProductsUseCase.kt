/*
 * Loads all bank products in one request and splits them into cards that may pay and credit
 * products that may be repaid, each list sorted. Errors are logged and turned into a Failure value
 * instead of an error signal, so subscribers get a RequestResult on both success and failure.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.SourceAndTargetBankProducts
import ru.melsarel.brs2.commons.modules.core.RequestResult
import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseNoParamsSingle
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade

import rx.Single

import timber.log.Timber

class LoadBankProductsUseCase(private val bankProductsDataManager: BankProductsDataManager) : UseCaseNoParamsSingle<RequestResult<SourceAndTargetBankProducts>>() {

    override fun execute(): Single<out RequestResult<SourceAndTargetBankProducts>> {
        return bankProductsDataManager.getBankProductsInfo()
                .map { it.bankProducts }
                .map(::createResult)
                .map { RequestResult.Success(it) as RequestResult<SourceAndTargetBankProducts> }
                .doOnError { Timber.e(it) }
                .onErrorReturn { RequestResult.Failure(it) }
    }

    private fun createResult(list: List<BankProductInfo>): SourceAndTargetBankProducts {
        return SourceAndTargetBankProducts(getSourceBankProducts(list), getTargetBankProducts(list))
    }

    private fun getSourceBankProducts(list: List<BankProductInfo>): List<BankProductInfo> {
        // Cards from other banks are offered as sources only when PaymentsFacade reports that such
        // operations are supported.
        val types = if (PaymentsFacade.isAnotherBankOperationsSupported()) listOf(BankProductType.CARD, BankProductType.ANOTHER_BANK_CARD) else listOf(BankProductType.CARD)
        // A source must have an active status; targets get no status check.
        val filter = BankProductFilter(productTypes = types)
        return list.filter { it.matches(filter) }
                .sortedWith(BankProductInfo.ANOTHER_BANK_COMPARATOR)
    }

    private fun getTargetBankProducts(list: List<BankProductInfo>): List<BankProductInfo> {
        // Only CREDIT products are offered as repayment targets, ordered by
        // TYPE_SERVER_ORDER_COMPARATOR.
        val filter = BankProductFilter(productTypes = listOf(BankProductType.CREDIT), statusSet = null)
        return list.filter { it.matches(filter) }
                .sortedWith(BankProductInfo.TYPE_SERVER_ORDER_COMPARATOR)
    }
}
