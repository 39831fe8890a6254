/*
 * Implements the settings repository by sending receipts-view and product-order requests over the
 * bank network, and by reading and writing stored products in the local database. It converts
 * between domain models and their network DTO or database forms. Network calls return a
 * RequestResult whose payload is mapped to domain values. Database work is moved to the IO
 * dispatcher.
 */
package ru.melsarel.brs2.feature_settings.repository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ProductsClientDb
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_settings.domain.SettingsRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.general_DTO.RequestReceiptsViewSwitchingOperation
import ru.melsarel.brs2.utils.general_models.mapper.toDBO
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

class SettingsRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
    private val db: ProductsClientDb,
) : SettingsRepository {

    /**
     * Wraps the flag in a request operation, sends it, and converts the response payload to an Otp
     * domain model through map.
     */
    override suspend fun createReceiptsViewSwitching(isEnable: Boolean): RequestResult<Otp> {
        return RequestReceiptsViewSwitchingOperation(isEnable)
            .let { bankNetwork.createReceiptsViewSwitching(it) }
            .map { it.toData() }
    }

    override suspend fun getAllProductsFromDB(): List<CardModel> = withContext(Dispatchers.IO) {
        db.getProducts().map { it.toData() }
    }

    override suspend fun getReceiptsViewIsEnabled(): RequestResult<Boolean> {
        // A null result and a false result both become false, so only an explicit true reports the
        // view as enabled.
        return bankNetwork.getReceiptsViewIsEnabled().map { it.result == true }
    }

    override suspend fun reorderClientProducts(productIds: List<ProductId>): RequestResult<Unit> {
        // Sends the ids as DTOs in the caller's list order and returns the network result
        // unchanged.
        return bankNetwork.reorderClientProducts(productIds.map { it.toDTO() })
    }

    override suspend fun updateProducts(products: List<CardModel>) {
        withContext(Dispatchers.IO) {
            db.updateProducts(products.map { it.toDBO() })
        }
    }
}
