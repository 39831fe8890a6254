/*
 * Implements the card-to-card transfer repository as a thin adapter over the injected BankNetwork.
 * Each method turns domain parameters into a request body, makes one network call and maps the
 * response payload into a domain model inside RequestResult.map. The P2P check and both create
 * variants build their bodies with the same toP2PTransferRequest mapper. Commission lookup and
 * confirmation use their own request types.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toData
import ru.melsarel.brs2.feature_payments_help.model.transfers.toData
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.TransferCardToCardRepository
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.CardTransferParams
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.CardTransferResultModel
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.ProductListRequestParams
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.toData
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.toP2PTransferRequest
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.toCardTransferCommissionRequest
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.general_DTO.product.RequestTransferType
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestCheckExternalCard
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestTransferConversation
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.Otp3ds
import ru.melsarel.brs2.utils.general_models.models.transfer.ConversionRate
import ru.melsarel.brs2.feature_payments_help.model.transfers.CardExternalTransferOfert

/**
 * Holds no state of its own besides bankNetwork, so concurrent calls share only that dependency.
 */
class TransferCardToCardRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : TransferCardToCardRepository {

    /**
     * The BIN string is wrapped unchanged and the Boolean result is returned as is, with no
     * mapping step.
     */
    override suspend fun cardExternalCheckBin(bin: String): RequestResult<Boolean> {
        val params = RequestCheckExternalCard(bin)
        return bankNetwork.cardExternalCheckBin(params)
    }

    /**
     * This uses the same body builder as createP2PTransfer and createP2PTransfer3ds, so equal
     * params produce the same request for the check and for the creation.
     */
    override suspend fun checkP2PTransfer(params: CardTransferParams): RequestResult<CardTransferResultModel> {
        val body = params.toP2PTransferRequest()
        return bankNetwork.checkP2PTransfer(body).map { it.response.toData() }
    }

    /**
     * Commission uses a separate request mapper from the transfer calls, so fields added to one
     * body do not reach the other.
     */
    override suspend fun checkTransferCommission(params: CardTransferParams): RequestResult<CommissionModel> {
        val body = params.toCardTransferCommissionRequest()
        return bankNetwork.checkTransferCommission(body).map { it.response.toData() }
    }

    override suspend fun confirmP2PTransfer(
        operationId: Int,
        otpValue: String,
    ): RequestResult<CardTransferResultModel> {
        // The operation id and OTP value are sent without any local validation, and the reply maps
        // to the same model as checkP2PTransfer.
        val body = RequestOperationConfirmWithoutValue(operationId, otpValue)
        return bankNetwork.confirmP2PTransfer(body).map { it.response.toData() }
    }

    override suspend fun convertTransfer(request: RequestTransferConversation): RequestResult<ConversionRate> {
        // The caller's request is forwarded untouched and the fixed "RATE_FOR_CARD" string is
        // passed alongside it. Only the conversation field of the response is mapped.
        return bankNetwork.convertTransfer(request, "RATE_FOR_CARD").map { it.conversation.toData() }
    }

    override suspend fun createP2PTransfer(request: CardTransferParams): RequestResult<Otp> {
        val body = request.toP2PTransferRequest()
        // Only the otp field of the response is kept here, whereas the 3DS variant maps the whole
        // response body.
        return bankNetwork.createP2PTransfer(body).map { it.otp.toData() }
    }

    override suspend fun createP2PTransfer3ds(request: CardTransferParams): RequestResult<Otp3ds> {
        val body = request.toP2PTransferRequest()
        return bankNetwork.createP2PTransfer3ds(body).map { it.toData() }
    }

    override suspend fun fetchSourceProductList(params: ProductListRequestParams): RequestResult<List<ProductModel.Product>> {
        // The enum's name string is sent as transferType, and no exclude value is set, unlike in
        // fetchTargetProductList.
        val requestBody = RequestTransferType(
            transferType = params.transferType.name,
            subType = params.subType
        )
        return bankNetwork.fetchSourceProductList(requestBody).map { resBody ->
            resBody.list.map { it.toData() }
        }
    }

    override suspend fun fetchTargetProductList(params: ProductListRequestParams): RequestResult<List<ProductModel.Product>> {
        val requestBody = RequestTransferType(
            transferType = params.transferType.name,
            subType = params.subType,
            exclude = params.exclude?.toDTO()
        )
        return bankNetwork.fetchTargetProductList(requestBody).map { resBody ->
            resBody.list.map { it.toData() }
        }
    }

    override suspend fun getCardDesignByNumber(number: String): RequestResult<ImageModel> {
        // The card number is passed raw, with no formatting or masking here.
        return bankNetwork.getExternalCardDesign(number).map { it.response.toData() }
    }

    override suspend fun getCardExternalCommissionOffer(): RequestResult<CardExternalTransferOfert> {
        // Takes no parameters and maps only the dto field of the reply.
        return bankNetwork.cardExternalCommissionOffer().map { it.dto.toData() }
    }

    override suspend fun getPaymentDayLimit(currency: String): RequestResult<UserDayLimitModel> {
        // Non-rouble currencies are limited by the international endpoint
        return if (currency == CurrencyIsoCode.RUB.code) {
            // The match against the RUB code is an exact string equality, so any string not equal
            // to it goes to the international endpoint. Both branches share the trailing map, so
            // both responses must expose a response field.
            bankNetwork.getPaymentDayLimit(currency)
        } else {
            bankNetwork.getInternationalPaymentDayLimit(currency)
        }.map { it.response.toData() }
    }

}
