/*
 * Passes quick-action and product visibility requests to BankNetwork. Each ProductId is converted
 * with toDTO before the call, and each reply is mapped back to data models where needed. The class
 * keeps no state.
 */
package ru.melsarel.brs2.featureMain.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureMain.domain.my_bank.QuickActionsRepository
import ru.melsarel.brs2.featureMain.model.data.QuickOperationForProductModel
import ru.melsarel.brs2.featureMain.model.data.QuickOperationModel
import ru.melsarel.brs2.featureMain.model.mapper.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * Реализация репозитория для кнопок быстрых действий, свернуть и развернуть счета
 */
class QuickActionsRepositoryImpl @Inject constructor(
    private val network: BankNetwork,
) : QuickActionsRepository {

    /**
     * Deleting, hiding and showing a product return the network's Unit result directly.
     */
    override suspend fun deleteProduct(productId: ProductId): RequestResult<Unit> {
        return network.deleteProduct(productId.toDTO())
    }

    override suspend fun getProductQuickActions(productId: ProductId): RequestResult<List<QuickOperationModel>> {
        // The outer map works on the request result and the inner map converts each returned item
        // with toData.
        return network.getProductQuickActions(productId.toDTO()).map { result ->
            result.map { quickActionResultDTO ->
                quickActionResultDTO.toData()
            }
        }
    }

    override suspend fun hideProduct(productId: ProductId): RequestResult<Unit> {
        return network.hideProduct(productId.toDTO())
    }

    override suspend fun showProduct(productId: ProductId): RequestResult<Unit> {
        // A null reply from the network is reported as a Failure.
        return network.showProduct(productId.toDTO()) ?: RequestResult.Failure()
    }

    /**
     * A bulk overload: all ids are converted first, then sent in one request.
     */
    override suspend fun getProductQuickActions(productIds: List<ProductId>): RequestResult<List<QuickOperationForProductModel>> {
        val productIdDTOList = productIds.map { productId -> productId.toDTO() }
        // The whole multi-product reply is converted with a single toData call, not item by item.
        return network.getProductsQuickActions(productIdDTOList).map { productsQuickActionsResultDTO ->
            productsQuickActionsResultDTO.toData()
        }
    }
}
