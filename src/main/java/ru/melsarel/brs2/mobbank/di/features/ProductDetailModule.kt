/*
 * Supplies the product-detail feature with network clients, card and bonus-program operation use
 * cases, and navigation to the PDF viewer, operation details, spending operations and transfers
 * between accounts. The navigation adapter is created first and fed into the dependency adapter,
 * which the component holder receives before it returns the feature API. Every method only
 * forwards to another API or starter and passes its arguments through unchanged. OperationsApi,
 * SpendOperationsApi and TransferBetweenAccountsApi are reached through Provider, so each is
 * resolved on demand.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ExternalUrlNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_product_detail.di.ProductDetailComponentHolder
import ru.melsarel.brs2.feature_product_detail.di.ProductDetailDependencies
import ru.melsarel.brs2.feature_product_detail.navigation.ProductDetailNavDependencies
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi
import ru.melsarel.brs2.feature_product_operations.domain.BonusProgramOperationsUseCase
import ru.melsarel.brs2.feature_product_operations.domain.CardOperationUseCase
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi
import ru.melsarel.brs2.feature_spend_operations_api.SpendOperationsApi
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

@Module
internal class ProductDetailModule {

    @Provides
    fun provideProductDetailApi(dependencies: ProductDetailDependencies): ProductDetailApi {
        // Dependencies are handed over before get(), in the same order as the other feature
        // modules.
        ProductDetailComponentHolder.setDependenciesIsNull(dependencies)
        return ProductDetailComponentHolder.get()
    }

    @Provides
    fun provideProductDetailDependencies(
        navigation: ProductDetailNavDependencies,
        operationsApi: Provider<OperationsApi>,
        networkApi: NetworkApi,
    ): ProductDetailDependencies = object : ProductDetailDependencies {
        // Both clients come from the same NetworkApi and are fetched again on every call.
        override fun bankNetwork(): BankNetwork =
            networkApi.bankRestApi()
        override fun externalUrlNetwork(): ExternalUrlNetwork =
            networkApi.externalUrlApi()
        override fun navigation(): ProductDetailNavDependencies =
            navigation
        // Each use-case call goes through operationsApi.get(), so OperationsApi is resolved only
        // when product detail first asks for an operation use case.
        override fun operationsUseCase(): CardOperationUseCase =
            operationsApi.get().cardOperationUseCase
        override fun bonusProgramOperationUseCase(): BonusProgramOperationsUseCase =
            operationsApi.get().bonusProgramOperationsUseCase
    }

    @Provides
    fun provideProductDetailNavDependencies(
        router: Router,
        pdfViewerApi: PdfViewerApi,
        operationsApi: Provider<OperationsApi>,
        spendOperationsApi: Provider<SpendOperationsApi>,
        transferBetweenAccountsApi: Provider<TransferBetweenAccountsApi>,
    ): ProductDetailNavDependencies = object : ProductDetailNavDependencies {
        // PdfViewerApi is injected directly, unlike the other feature APIs here, so it is already
        // resolved when this adapter is built.
        override val globalRouter: Router = router

        override fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): Screen {
            return pdfViewerApi.starter().PdfViewerScreen(pdfUrl, canBeShared)
        }

        override fun OperationDetailsScreen(operation: ProductOperation): Screen {
            return operationsApi.get().starter().OperationDetailsScreen(operation)
        }

        // productType, cardId and contractId pass unchanged to the spend-operations starter; this
        // adapter performs no validation.
        override fun SpendOperationsScreen(
            productType: String,
            cardId: Int,
            contractId: Int
        ): Screen {
            return spendOperationsApi.get().starter()
                .SpendOperationsScreen(productType, cardId, contractId)
        }

        // The three nullable values are forwarded as they arrive, including null; this adapter
        // sets no defaults for a missing target, amount or currency.
        override fun TransferBetweenAccountScreenWithTarget(
            targetContractId: Int?,
            amount: Double?,
            currency: CurrencyIsoCode?
        ): Screen {
            return transferBetweenAccountsApi.get().starter()
                .TransferBetweenAccountScreenWithTarget(targetContractId, amount, currency)
        }
    }
}
