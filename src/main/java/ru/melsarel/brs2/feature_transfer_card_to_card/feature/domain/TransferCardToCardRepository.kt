/*
 * Declares the data operations a card-to-card transfer depends on: loading source and target
 * product lists, looking up card designs, BINs, commissions, day limits and conversion rates, and
 * creating, checking and confirming a transfer. Every method is a suspend function returning
 * RequestResult, so callers run it in a coroutine and must handle the failure case. The create
 * calls return Otp or Otp3ds, while confirmP2PTransfer takes an operation id and an OTP string,
 * giving a create-then-confirm shape.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.transfers.CardExternalTransferOfert
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.CardTransferParams
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.CardTransferResultModel
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.ProductListRequestParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestTransferConversation
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.Otp3ds
import ru.melsarel.brs2.utils.general_models.models.transfer.ConversionRate

interface TransferCardToCardRepository {

    /**
     * The out projection lets the result hold a list typed as any subtype of
     * List<ProductModel.Product>, which the caller can read but not replace.
     */
    suspend fun fetchTargetProductList(params: ProductListRequestParams): RequestResult<out List<ProductModel.Product>>

    suspend fun fetchSourceProductList(params: ProductListRequestParams): RequestResult<out List<ProductModel.Product>>

    suspend fun createP2PTransfer(request: CardTransferParams): RequestResult<Otp>
    suspend fun confirmP2PTransfer(operationId: Int, otpValue: String): RequestResult<CardTransferResultModel>

    suspend fun checkP2PTransfer(params: CardTransferParams): RequestResult<CardTransferResultModel>

    suspend fun getCardExternalCommissionOffer(): RequestResult<CardExternalTransferOfert>

    suspend fun cardExternalCheckBin(bin: String): RequestResult<Boolean>

    suspend fun createP2PTransfer3ds(request: CardTransferParams): RequestResult<Otp3ds>

    /**
     * A successful result can still carry a null ImageModel, so callers check both the result and
     * its value.
     */
    suspend fun getCardDesignByNumber(number: String): RequestResult<ImageModel?>
    suspend fun checkTransferCommission(params: CardTransferParams) : RequestResult<CommissionModel>
    suspend fun getPaymentDayLimit(currency: String): RequestResult<UserDayLimitModel>

    suspend fun convertTransfer(request: RequestTransferConversation): RequestResult<ConversionRate>
}
