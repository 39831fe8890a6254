/*
 * Wraps the injected BankNetwork client for the credit payment feature: each method turns its
 * inputs into a request object, calls one network endpoint and maps the payload of the returned
 * RequestResult into a feature or shared model. The class keeps no state of its own beyond the
 * client, so its calls can run in any order. Transfer creation comes in an OTP variant and a 3DS
 * variant built from the same params, and confirmation takes a transaction id by itself.
 */
package ru.elletix.feature_credit_payment.feature.repository

import javax.inject.Inject
import ru.elletix.feature_credit_payment.feature.domain.CreditPaymentRepository
import ru.elletix.feature_credit_payment.feature.model.other.ProductsTransferParams
import ru.elletix.feature_credit_payment.feature.model.response.CardTransferResultModel
import ru.elletix.feature_credit_payment.feature.model.toCardTransferCommissionRequest
import ru.elletix.feature_credit_payment.feature.model.toDTO
import ru.elletix.feature_credit_payment.feature.model.toData
import ru.elletix.feature_credit_payment.feature.model.toP2PTransferRequest
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.transfers.CardExternalTransferOfert
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithTransactionId
import ru.melsarel.brs2.rest_api.model.general_DTO.product.RequestTransferType
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.product_source.ProductDTO
import ru.melsarel.brs2.rest_api.model.transfer.request.InternalTransferProductType
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCommissionTransferInternal
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.Otp3ds
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData as toOtpData
import ru.melsarel.brs2.feature_payments_help.model.toData as toProductData
import ru.melsarel.brs2.feature_payments_help.model.transfers.toData as toTransferData
import ru.melsarel.brs2.utils.general_models.mapper.toData as toGeneralData
import ru.melsarel.brs2.utils.general_models.mapper.toDTO as toCardDTO

/**
 * Its only dependency, BankNetwork, is supplied through constructor injection.
 */
class CreditPaymentRepositoryImpl @Inject constructor(private val bankNetwork: BankNetwork) :
    CreditPaymentRepository {

    /**
     * The params are turned into a P2P transfer request, and only the nested response of the check
     * result is converted to CardTransferResultModel.
     */
    override suspend fun checkP2PTransfer(params: ProductsTransferParams): RequestResult<CardTransferResultModel> {
        val transfer = params.toP2PTransferRequest()
        return bankNetwork.checkP2PTransfer(transfer).map { it.response.toData() }
    }

    /**
     * Unlike the other methods, the network result is passed back without mapping, so callers get
     * RequestResult<Any>.
     */
    override suspend fun confirmTransfer(transactionId: String): RequestResult<Any> {
        return bankNetwork.confirmInternalTransfer(
            RequestOperationConfirmWithTransactionId(transactionId)
        )
    }

    /**
     * Uses the same params.toDTO() request as createInternalTransfer3ds, but calls the OTP
     * endpoint and keeps only the otp field of the converted response.
     */
    override suspend fun createInternalTransfer(params: ProductsTransferParams): RequestResult<Otp> {
        val transfer = params.toDTO()
        return bankNetwork.createInternalTransferOTP(transfer).map { it.toOtpData().otp }
    }

    /**
     * Sends the same DTO to the 3DS endpoint, and the whole response is converted to Otp3ds.
     */
    override suspend fun createInternalTransfer3ds(params: ProductsTransferParams): RequestResult<Otp3ds> {
        val transfer = params.toDTO()
        return bankNetwork.createInternalTransfer3ds(transfer).map { it.toGeneralData() }
    }

    override suspend fun fetchTargetProductList(
        transferType: TransferTypeEnum,
        subType: String?
    ): RequestResult<List<ProductModel.Product>> {
        // The enum constant's name is sent as the transfer type string, and a null subType is
        // passed through unchanged.
        val type = RequestTransferType(
            transferType = transferType.name,
            subType = subType
        )
        // Each ProductDTO in the response list is converted one by one, so an empty list gives an
        // empty product list.
        return bankNetwork.fetchTargetProductList(type)
            .map { it.list.map(ProductDTO::toProductData) }
    }

    override suspend fun getCardExternalCommissionOffer(): RequestResult<CardExternalTransferOfert> {
        // Takes no input and converts only the dto field of the offer response.
        return bankNetwork.cardExternalCommissionOffer().map { it.dto.toTransferData() }
    }

    override suspend fun getExternalTransferCommission(params: ProductsTransferParams): RequestResult<CommissionModel> {
        // Builds a card transfer commission request from the params, and the nested response
        // becomes the shared CommissionModel.
        val commission = params.toCardTransferCommissionRequest()
        return bankNetwork.checkTransferCommission(commission).map { it.response.toGeneralData() }
    }

    override suspend fun getInternalTransferCommission(
        source: ProductId,
        target: ProductId,
        amount: ProductBalance,
        type: InternalTransferProductType
    ): RequestResult<CommissionModel> {
        // The amount is split into its numeric value and its currency code, the third balance
        // field is left null, and the product type is sent as its enum name.
        val internal = RequestCommissionTransferInternal(
            source.toCardDTO(),
            target.toCardDTO(),
            ProductBalanceDTO(amount.amount, amount.currency.code, null),
            type.name
        )
        // Only the commission field of the response is converted, so any other fields in it are
        // dropped.
        return bankNetwork.getInternalTransferCommission(internal)
            .map { it.commission.toGeneralData() }
    }
}
