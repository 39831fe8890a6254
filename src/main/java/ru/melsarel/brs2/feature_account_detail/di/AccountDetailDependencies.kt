/*
 * Lists everything the account detail component needs from outside the feature: navigation,
 * document and arrest-info use cases, the network client, a local account detail store,
 * preferences, and the payments-help and product-detail feature APIs. Because this is a component
 * dependency, each function's return type can be injected into the feature's graph.
 */
package ru.melsarel.brs2.feature_account_detail.di

import ru.melsarel.brs2.api.AccountDetailInfoDb
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_account_detail.navigation.AccountDetailNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi
import ru.melsarel.brs2.module_injector.BaseDependencies

interface AccountDetailDependencies : BaseDependencies {
    fun navigation(): AccountDetailNavDependencies

    fun getDocumentByUrlUseCase(): GetDocumentByFullUrlUseCase

    fun getArrestInfoUseCase(): GetArrestInfoUseCase

    fun bankRestApi(): BankNetwork

    fun accountDetailInfoDb() : AccountDetailInfoDb

    fun prefsManager(): PrefsManager

    /**
     * AccountDetailModule reads BalanceCache from this API.
     */
    fun paymentsHelp(): PaymentHelpApi

    /**
     * AccountDetailModule obtains ProductOperationViewModelApi from this API.
     */
    fun productDetailApi() : ProductDetailApi
}
