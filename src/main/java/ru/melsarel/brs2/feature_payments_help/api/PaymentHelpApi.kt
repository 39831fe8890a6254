/*
 * Declares the public surface of the payments-help module as a BaseAPI, so other modules obtain
 * its use cases, caches, repository, view-model contracts and starter through this one interface.
 */
package ru.melsarel.brs2.feature_payments_help.api

import ru.melsarel.brs2.feature_payments_help.domain.CheckCardLimitUseCase
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase
import ru.melsarel.brs2.feature_payments_help.domain.TransferPreFilledAmountUseCase
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_payments_help.view_model.PaymentHelpViewModelApi
import ru.melsarel.brs2.module_injector.BaseAPI

interface PaymentHelpApi: BaseAPI {
    val checkCardLimitUseCase: CheckCardLimitUseCase
    /**
     * Unlike the other members, the starter is exposed as a function rather than a property.
     */
    fun starter(): PaymentsHelpStarter
    val productsTargetList : ProductsTargetList
    val paymentsHelpViewModel : PaymentHelpViewModelApi
    val paymentsCache: PaymentsCache
    val productsCache: ProductsCache
    val helpRepository : PaymentHelpRepository
    /**
     * Callers drive the cache's init, timer and refresh methods through this property.
     */
    val balanceCache: BalanceCache
    val createRegularTransferViewModel: CreateRegularTransferViewModelApi
    val transferPreFilledAmountUseCase: TransferPreFilledAmountUseCase
    /**
     * Declared as its own type, separate from paymentsCache above.
     */
    val paymentsCacheWithStructure: PaymentsCacheWithStructure
    val externalCommissionUseCase: ExternalCommissionUseCase
    val productListUseCase: ProductListUseCase
}
