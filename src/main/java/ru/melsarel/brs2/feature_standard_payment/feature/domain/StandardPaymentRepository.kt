/*
 * Declares the suspend data operations the standard payment flow needs, from category, receiver
 * and form lookup through source products, commission and limits to payment creation. Every call
 * returns a RequestResult wrapper. GetPaymentFormUseCase and GetSourceListUseCase call
 * getPaymentForm and getSourceList, passing their parameters straight through.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.domain

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.CategoryModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentPreFillingValueModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel

interface StandardPaymentRepository {
    /**
     * The category is nullable inside the result, so a success can carry no category.
     */
    suspend fun getPaymentCategoryName(categoryId: Int): RequestResult<CategoryModel?>
    suspend fun getPaymentReceiver(categoryId: Int): RequestResult<List<ReceiverModel>>
    suspend fun getLastValueByReceiverId(receiverId: Int): RequestResult<PaymentPreFillingValueModel>
    /**
     * All three ids are nullable and arrive unchanged from GetPaymentFormUseCase.Params.
     */
    suspend fun getPaymentForm(
        categoryId: Int?,
        receiverId: Int?,
        templateId: Int?
    ): RequestResult<FormModel>

    /**
     * GetSourceListUseCase overwrites each returned product's productBalance, so balances set here
     * do not reach its callers.
     */
    suspend fun getSourceList(categoryId: Int): RequestResult<List<ProductModel.Product>>
    suspend fun getPaymentCommission(
        payerId: Int,
        amount: ProductBalance,
        source: ProductModel.Product
    ): RequestResult<CommissionModel>

    suspend fun getPaymentDayLimit(currency: CurrencyIsoCode): RequestResult<UserDayLimitModel>
    suspend fun getTransferLimit(id: Int): RequestResult<Double>
    suspend fun checkCardLimit(
        productId: ProductId,
        amount: ProductBalance
    ): RequestResult<Boolean>

    suspend fun createPayment(data: OperationType.GeneralPayment): RequestResult<Otp>
    /**
     * Takes Long ids, unlike the Int ids elsewhere, yet yields the same FormModel type as
     * getPaymentForm.
     */
    suspend fun getSubscriptionsForm(
        internalId: Long,
        payeeId: Long,
        subscriptionId: Long
    ): RequestResult<FormModel>
}
