/*
 * Contract the settings use cases call: the receipts-view and reorder operations return
 * RequestResult values, while the product database read and update return plain lists or nothing.
 */
package ru.melsarel.brs2.feature_settings.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface SettingsRepository {
    suspend fun createReceiptsViewSwitching(isEnable: Boolean): RequestResult<Otp>
    suspend fun getReceiptsViewIsEnabled(): RequestResult<Boolean>
    suspend fun getAllProductsFromDB(): List<CardModel>
    suspend fun updateProducts(products: List<CardModel>)
    suspend fun reorderClientProducts(productIds: List<ProductId>): RequestResult<Unit>
}
