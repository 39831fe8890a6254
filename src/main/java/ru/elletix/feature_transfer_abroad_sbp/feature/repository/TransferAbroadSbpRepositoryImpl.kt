/*
 * Implements the repository by making exactly one BankNetwork call per method and converting the
 * response payload into this feature's models through RequestResult.map. Most calls map the
 * payload's dto field with the feature's toData, while source cards come from a cards list. The
 * class holds no state besides the injected bankNetwork, so its methods do not depend on each
 * other.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.repository

import javax.inject.Inject
import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadTransfer
import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadTransferConfirm
import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadTransferCreate
import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentInfo
import ru.elletix.feature_transfer_abroad_sbp.feature.model.toData
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentAbroadTransferCreate
import ru.melsarel.brs2.utils.general_models.mapper.toData as creditToData

class TransferAbroadSbpRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
): TransferAbroadSbpRepository {

    override suspend fun confirmOtp(
        operationId: Int,
        otpValue: String
    ): RequestResult<FastPaymentAbroadTransferConfirm> {
        // The confirmation endpoint takes a RequestOperationConfirm body, and the two arguments
        // are passed to it by position: operationId first, then otpValue.
        val request = RequestOperationConfirm(
            operationId,
            otpValue
        )
        return bankNetwork.confirmFastPaymentAbroad(request).map { it.dto.toData() }
    }

    override suspend fun createFastPaymentAbroad(request: RequestFastPaymentAbroadTransferCreate): RequestResult<FastPaymentAbroadTransferCreate> {
        // The caller's request goes to the network unchanged; only the response is converted.
        return bankNetwork.createFastPaymentAbroad(request).map { it.dto.toData() }
    }

    override suspend fun getFastPaymentAbroadTransfer(): RequestResult<FastPaymentAbroadTransfer> {
        return bankNetwork.getFastPaymentAbroadTransfer().map { it.dto.toData() }
    }

    override suspend fun getFastPaymentSourceCards(): RequestResult<List<ProductModel.Product>> {
        // Source cards arrive as a cards list rather than a dto. Each card goes through
        // creditToData, an alias that keeps it apart from this feature's toData, and then
        // toProductModel, so the list keeps its order and size.
        return bankNetwork.getFastPaymentSourceCards().map {
            it.cards.map { it.creditToData().toProductModel() }
        }
    }

    override suspend fun getFastPaymentState(): RequestResult<FastPaymentInfo> {
        return bankNetwork.getFastPaymentState().map { it.dto.toData() }
    }
}
