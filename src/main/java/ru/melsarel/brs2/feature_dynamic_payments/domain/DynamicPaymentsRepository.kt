/*
 * Declares the suspending data operations the dynamic payments feature uses: source cards,
 * commission, creating and confirming a payment, stepping the form forward or back (plain or from
 * a template), prefill values, documents, limits and balances. Every call wraps its result in
 * RequestResult. Callers such as the step use cases branch on RequestResult.Success and pass other
 * results through.
 */
package ru.melsarel.brs2.feature_dynamic_payments.domain

import java.io.File
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentCommissionRequestModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentCreateRequestModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentNextModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentNextRequestModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentStartModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.PaymentPreFillingValueModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface DynamicPaymentsRepository {
    suspend fun getDynamicPaymentSourceCards(transferType: String, categoryId: Int): RequestResult<List<ProductModel.Product>>
    suspend fun getDynamicPaymentCommission(request: DynamicPaymentCommissionRequestModel): RequestResult<CommissionModel>
    /**
     * Creation returns an Otp rather than a final status, and confirmation is a separate call that
     * takes an OtpFeatureModel and returns a Boolean.
     */
    suspend fun dynamicPaymentsCreate(request: DynamicPaymentCreateRequestModel): RequestResult<Otp>
    suspend fun dynamicPaymentsConfirm(otpModel: OtpFeatureModel): RequestResult<Boolean>
    suspend fun dynamicPaymentsStart(payeeId: Int): RequestResult<DynamicPaymentStartModel>
    /**
     * Next, prev and both template variants share one request model and one response model, which
     * lets the step use cases repeat a request with copy(fields = listOf()).
     */
    suspend fun dynamicPaymentsNext(request: DynamicPaymentNextRequestModel): RequestResult<DynamicPaymentNextModel>
    suspend fun dynamicPaymentsPrev(request: DynamicPaymentNextRequestModel): RequestResult<DynamicPaymentNextModel>
    suspend fun dynamicPaymentsTemplateNext(request: DynamicPaymentNextRequestModel): RequestResult<DynamicPaymentNextModel>
    suspend fun dynamicPaymentsTemplatePrev(request: DynamicPaymentNextRequestModel): RequestResult<DynamicPaymentNextModel>
    suspend fun getLastValueByReceiverId(receiverId: Int): RequestResult<PaymentPreFillingValueModel>
    suspend fun getDynamicPaymentsTemplateProduct(templateId: Int): RequestResult<ProductId>
    /**
     * The File inside a successful result may be null.
     */
    suspend fun getOperationDocument(id: Int): RequestResult<File?>
    suspend fun checkCardLimit(productId: ProductId, amount: ProductBalance): RequestResult<Boolean>
    suspend fun getPaymentDayLimit(currency: String): RequestResult<UserDayLimitModel>
    /**
     * actual defaults to true, so callers that omit it request with true.
     */
    suspend fun getProductBalance(
        productId: ProductId,
        actual: Boolean = true
    ): RequestResult<ProductBalance>
}
