/*
 * Public surface of the product detail feature that other modules obtain through BaseAPI. It hands
 * out the arrest-info and document-loading use cases, the two operation view-model APIs, and the
 * starter that builds this feature's screens.
 */
package ru.melsarel.brs2.feature_product_detail_api

import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByIdUseCase
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.BonusProgramOperationViewModelApi
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi
import ru.melsarel.brs2.module_injector.BaseAPI

interface ProductDetailApi : BaseAPI {
    fun bonusProgramOperationViewModelApi(): BonusProgramOperationViewModelApi
    fun getArrestInfoUseCase(): GetArrestInfoUseCase
    fun getDocumentByFullUrlUseCase(): GetDocumentByFullUrlUseCase
    fun getDocumentByIdUseCase(): GetDocumentByIdUseCase
    fun operationsViewModelApi(): ProductOperationViewModelApi
    /**
     * The returned starter creates screens only, and the caller does the navigating.
     */
    fun starter(): ProductDetailStarter
}
