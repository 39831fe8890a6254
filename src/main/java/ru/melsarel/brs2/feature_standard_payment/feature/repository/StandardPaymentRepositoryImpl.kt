package ru.melsarel.brs2.feature_standard_payment.feature.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.CategoryModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.toDTO
import ru.melsarel.brs2.feature_payments_help.model.toData
import ru.melsarel.brs2.feature_payments_help.model.toOtpData
import ru.melsarel.brs2.feature_standard_payment.feature.domain.StandardPaymentRepository
import ru.melsarel.brs2.feature_standard_payment.feature.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.external_transfer.request.CheckCardLimitDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.request.RequestCheckCardLimit
import ru.melsarel.brs2.rest_api.model.general_DTO.product.RequestTransferType
import ru.melsarel.brs2.rest_api.model.mobile_payment.request.RequestPaymentCommission
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toFormModelData
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentPreFillingValueModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel

/**
 * Every method forwards to BankNetwork and maps the response DTOs to models inside RequestResult.
 * Failures pass through map untouched.
 */
class StandardPaymentRepositoryImpl @Inject constructor(
    private val network: BankNetwork
) : StandardPaymentRepository {
    override suspend fun getPaymentForm(
        categoryId: Int?,
        receiverId: Int?,
        templateId: Int?
    ): RequestResult<FormModel> {
        // The payment type is always "STANDARD_PAYMENT". Any of the three ids may be null, and
        // each is forwarded unchanged.
        return network.getPaymentForm(
            name = "STANDARD_PAYMENT",
            categoryId = categoryId,
            receiverId = receiverId,
            templateId = templateId
        ).map { it.form.toFormModelData() }
    }

    /**
     * The payment name enum's own name is sent as the first argument, beside the receiver and
     * category ids and the DTO built from the same data. The result maps to an Otp, which is the
     * confirmation step that follows.
     */
    override suspend fun createPayment(data: OperationType.GeneralPayment): RequestResult<Otp> {
        return network.generalPayment(
            data.name.name,
            data.receiverId,
            data.categoryId,
            data.toDTO()
        ).map { it.toOtpData() }
    }

    override suspend fun getPaymentReceiver(categoryId: Int): RequestResult<List<ReceiverModel>> {
        return network.getPaymentReceivers(categoryId).map { receiver ->
            receiver.response.map { it.toData() }
        }
    }

    /**
     * Downloads the whole category list and picks the first entry whose id matches. The success
     * result holds null when no category has that id, so callers must handle a found-nothing
     * success apart from a request failure.
     */
    override suspend fun getPaymentCategoryName(categoryId: Int): RequestResult<CategoryModel?> {
        return network.getCategories().map { payments ->
            payments.payments.firstOrNull { it.id == categoryId }?.toData()
        }
    }

    /**
     * Only the minimum sum of the limit is returned. The request is always made with the "PAYMENT"
     * transfer type, whatever the id refers to.
     */
    override suspend fun getTransferLimit(id: Int): RequestResult<Double> {
        return network.getTransferLimit(id, "PAYMENT").map { it.limit.minSum }
    }

    override suspend fun getPaymentDayLimit(currency: CurrencyIsoCode): RequestResult<UserDayLimitModel> {
        return network.getPaymentDayLimit(currency.code).map { it.response.toData() }
    }

    override suspend fun getPaymentCommission(
        payerId: Int,
        amount: ProductBalance,
        source: ProductModel.Product,
    ): RequestResult<CommissionModel> {
        // The commission request always carries the "NORMAL" mode string. The payer id is passed
        // by position, so it must stay first.
        return network.getPaymentCommission(
            RequestPaymentCommission(
                payerId,
                amount.toAccountFundsDTO(),
                source.toDTO(),
                "NORMAL"
            )
        ).map { it.response.toData() }
    }

    /**
     * Sources are requested for the "PAYMENT" transfer type within one category, so the list can
     * differ per category.
     */
    override suspend fun getSourceList(categoryId: Int): RequestResult<List<ProductModel.Product>> {
        return network.fetchSourceProductList(
            RequestTransferType(
                transferType = "PAYMENT",
                categoryId = categoryId
            )
        ).map { it.list.map { source -> source.toData() } }
    }

    override suspend fun checkCardLimit(
        productId: ProductId,
        amount: ProductBalance
    ): RequestResult<Boolean> {
        // Only the server's boolean flag is kept.
        return network.checkCardLimit(
            RequestCheckCardLimit(
                checkCardLimit = CheckCardLimitDTO(
                    productId = productId.toDTO(),
                    amount = amount.toAccountFundsDTO(),
                )
            )
        ).map { it.isCheckCardLimit }
    }

    override suspend fun getLastValueByReceiverId(receiverId: Int): RequestResult<PaymentPreFillingValueModel> {
        return network.getLastValueByReceiverId(receiverId).map { it.toData() }
    }

    override suspend fun getSubscriptionsForm(
        internalId: Long,
        payeeId: Long,
        subscriptionId: Long
    ): RequestResult<FormModel> {
        // Arguments go in the order payeeId, internalId, subscriptionId, not the order this method
        // declares them. They are passed by position, so all three Long values must keep that
        // order, and a swap would still compile.
        return network.getSubscriptionsServiceAccrualPaymentForm(
            payeeId,
            internalId,
            subscriptionId
        ).map { it.form.toFormModelData() }
    }

}
