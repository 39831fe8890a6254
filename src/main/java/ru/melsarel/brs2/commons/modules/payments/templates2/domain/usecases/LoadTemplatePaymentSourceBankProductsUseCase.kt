/*
 * Asks BankProductsDataManager for the cards and GIRO_KONTO accounts a template payment can be
 * paid from, and wraps the outcome in RequestResult.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountKind
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.RequestResult
import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseNoParamsSingle

import rx.Single

import timber.log.Timber

/**
 * Загрузка источников списания для оплаты по шаблону: активные карты и текущие счета
 */
class LoadTemplatePaymentSourceBankProductsUseCase(
    private val bankProductsDataManager: BankProductsDataManager
) : UseCaseNoParamsSingle<RequestResult<List<BankProductInfo>>>() {

    /**
     * The cast widens Success to RequestResult, so onErrorReturn can emit a Failure of the same
     * type. Upstream errors are logged and then delivered as Failure instead of onError.
     */
    override fun execute(): Single<out RequestResult<List<BankProductInfo>>> =
        bankProductsDataManager.getBankProductsInfo(
            BankProductFilter(
                productTypes = listOf(BankProductType.CARD, BankProductType.ACCOUNT),
                accountTypes = listOf(AccountKind.GIRO_KONTO)
            )
        )
            .map { RequestResult.Success(it.bankProducts) as RequestResult<List<BankProductInfo>> }
            .doOnError(Timber::e)
            .onErrorReturn { RequestResult.Failure(it) }
}
