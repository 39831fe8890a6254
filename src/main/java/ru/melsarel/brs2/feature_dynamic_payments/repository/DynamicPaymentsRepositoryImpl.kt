/*
 * Bridges the dynamic-payments domain repository to the BankNetwork client. Each method turns its
 * arguments into a request, either with a model mapper (toDTO or toDTOWithTemplate) or with an
 * inline request object, and makes one suspend call on bankNetwork. It then uses map to reduce the
 * response to a domain value. The class keeps no state beyond the injected bankNetwork, and no
 * call order is enforced here.
 */
package ru.melsarel.brs2.feature_dynamic_payments.repository

import java.io.File

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsRepository
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentCommissionRequestModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentCreateRequestModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentNextModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentNextRequestModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentStartModel
import ru.melsarel.brs2.feature_dynamic_payments.model.toDTO
import ru.melsarel.brs2.feature_dynamic_payments.model.toDTOWithTemplate
import ru.melsarel.brs2.feature_dynamic_payments.model.toData
import ru.melsarel.brs2.feature_dynamic_payments.model.toProductModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.external_transfer.request.CheckCardLimitDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.request.RequestCheckCardLimit
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.RequestProductBalance
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentSourceCards
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.PaymentPreFillingValueModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * The only dependency is the network client, and every method delegates to it, so this class adds
 * only request building and response reshaping.
 */
class DynamicPaymentsRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
) : DynamicPaymentsRepository {
    override suspend fun checkCardLimit(
        productId: ProductId,
        amount: ProductBalance
    ): RequestResult<Boolean> {
        // The product and amount are wrapped twice, as CheckCardLimitDTO inside
        // RequestCheckCardLimit, and only the response's isCheckCardLimit flag is kept.
        return bankNetwork.checkCardLimit(
            request = RequestCheckCardLimit(
                checkCardLimit = CheckCardLimitDTO(productId = productId.toDTO(), amount = amount.toAccountFundsDTO())
            )
        ).map { response -> response.isCheckCardLimit }
    }

    override suspend fun dynamicPaymentsConfirm(otpModel: OtpFeatureModel): RequestResult<Boolean> {
        // An empty OTP string is sent as null rather than as an empty value: "" becomes null,
        // while "1234" is sent unchanged. The result is the response's templateNotAllowed flag,
        // not a confirmation status.
        return bankNetwork.dynamicPaymentsConfirm(
            request = RequestOperationConfirmWithoutValue(
                operationId = otpModel.otpId,
                otpValue = otpModel.otpNumber.ifEmpty { null }
            )
        ).map { response -> response.templateNotAllowed }
    }

    override suspend fun dynamicPaymentsCreate(request: DynamicPaymentCreateRequestModel): RequestResult<Otp> {
        // Only the response's otp field is kept and converted with toData. Any other content of
        // the create response is dropped.
        return bankNetwork.dynamicPaymentsCreate(request.toDTO())
            .map { response -> response.otp.toData() }
    }

    override suspend fun dynamicPaymentsNext(request: DynamicPaymentNextRequestModel): RequestResult<DynamicPaymentNextModel> {
        // The result is read from the nested response.response field, unlike the template-product
        // and last-value calls further down, which map the whole response object.
        return bankNetwork.dynamicPaymentsNext(request.toDTO())
            .map { response -> response.response.toData() }
    }

    override suspend fun dynamicPaymentsPrev(request: DynamicPaymentNextRequestModel): RequestResult<DynamicPaymentNextModel> {
        // This builds the same toDTO request shape as the next step and differs only in which
        // bankNetwork endpoint is called.
        return bankNetwork.dynamicPaymentsPrev(request.toDTO())
            .map { response -> response.response.toData() }
    }

    override suspend fun dynamicPaymentsStart(payeeId: Int): RequestResult<DynamicPaymentStartModel> {
        // The payee id goes to the client as a bare Int, with no request wrapper.
        return bankNetwork.dynamicPaymentsStart(payeeId)
            .map { response -> response.response.toData() }
    }

    override suspend fun dynamicPaymentsTemplateNext(request: DynamicPaymentNextRequestModel): RequestResult<DynamicPaymentNextModel> {
        // The request model type is the same as in the non-template next step, but it goes through
        // toDTOWithTemplate. Calling the non-template method for a template flow would therefore
        // send the toDTO shape instead.
        return bankNetwork.dynamicPaymentsTemplateNext(request.toDTOWithTemplate())
            .map { response -> response.response.toData() }
    }

    override suspend fun dynamicPaymentsTemplatePrev(request: DynamicPaymentNextRequestModel): RequestResult<DynamicPaymentNextModel> {
        // The template previous step pairs with the template next step and uses the same
        // toDTOWithTemplate mapping.
        return bankNetwork.dynamicPaymentsTemplatePrev(request.toDTOWithTemplate())
            .map { response -> response.response.toData() }
    }

    override suspend fun getDynamicPaymentCommission(request: DynamicPaymentCommissionRequestModel): RequestResult<CommissionModel> {
        // The commission request uses its own toDTO mapper, and the nested response is converted
        // to CommissionModel.
        return bankNetwork.getDynamicPaymentCommission(request.toDTO())
            .map { response -> response.response.toData() }
    }

    override suspend fun getDynamicPaymentSourceCards(
        transferType: String,
        categoryId: Int
    ): RequestResult<List<ProductModel.Product>> {
        // The transfer type goes out as the transferType field. Each returned card is mapped to data
        // first and then to a ProductModel.Product, keeping the server's order.
        return bankNetwork.getDynamicPaymentSourceCards(
            request = RequestDynamicPaymentSourceCards(
                transferType = transferType,
                categoryId = categoryId
            )
        ).map { response -> response.cards.map { it.toData().toProductModel() } }
    }

    override suspend fun getDynamicPaymentsTemplateProduct(templateId: Int): RequestResult<ProductId> {
        // The whole response object is converted with toData here, not a nested response field.
        return bankNetwork.getDynamicPaymentsTemplateProduct(templateId).map { response ->
            response.toData()
        }
    }

    override suspend fun getLastValueByReceiverId(receiverId: Int): RequestResult<PaymentPreFillingValueModel> {
        // As with the template product, the entire response is mapped to the pre-filling model.
        return bankNetwork.getLastValueByReceiverId(receiverId)
            .map { it.toData() }
    }

    /**
     * The document comes back as a File taken straight from the response; null when none was made.
     */
    override suspend fun getOperationDocument(id: Int): RequestResult<File?> {
        // The Int id is widened to Long for the client, and this widening is lossless for every
        // Int value.
        return bankNetwork.getOperationDocument(id.toLong())
            .map { response -> response.document }
    }

    override suspend fun getPaymentDayLimit(currency: String): RequestResult<UserDayLimitModel> {
        // The currency string is forwarded unchanged. Any validation or normalisation of it is
        // left to the client or the server.
        return bankNetwork.getPaymentDayLimit(currency)
            .map { response -> response.response.toData() }
    }

    override suspend fun getProductBalance(
        productId: ProductId,
        actual: Boolean
    ): RequestResult<ProductBalance> {
        // The caller's actual flag is sent as actual, and the product type goes by its enum
        // constant name, so renaming a ProductId type constant changes what the request contains.
        return bankNetwork.getProductBalance(
            RequestProductBalance(
                contractId = productId.contractId,
                cardId = productId.cardId,
                productType = productId.productType.name,
                actual = actual
            )
        ).map { response -> response.productBalance.toData() }
    }
}
