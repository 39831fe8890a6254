/*
 * Declares the data-access contract for the cash credit feature. Every operation is a suspend
 * function whose outcome is wrapped in RequestResult, so callers branch on success or failure
 * instead of catching exceptions. The use cases in this package each hold one instance and call it
 * from their run methods. The PEP checkout flow calls checkoutRegisterCreditOrderByPep first and
 * then passes the returned documentId to fetchDocumentForSignature.
 */
package ru.melsarel.brs2.feature_cash_credit.domain

import java.io.File

import ru.melsarel.brs2.feature_cash_credit.model.CheckoutRegisterCreditOrderData
import ru.melsarel.brs2.feature_cash_credit.model.CreditOrderMetaModel
import ru.melsarel.brs2.feature_cash_credit.model.CreditShowcaseModel
import ru.melsarel.brs2.feature_cash_credit.model.RegisterCreditData
import ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation.ClientInfoConfirmationModel
import ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation.ClientInfoModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.data.CreditPaymentData
import ru.melsarel.brs2.utils.general_models.data.CreditPaymentModel
import ru.melsarel.brs2.utils.general_models.models.CreditOrderStateModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.use_case.None

interface CashCreditRepository {
    suspend fun getCreditOrderMeta(): RequestResult<CreditOrderMetaModel>
    suspend fun getCreditOrderMetaPawnRealty(): RequestResult<CreditOrderMetaModel>
    suspend fun registerCreditByPep(data: RegisterCreditData): RequestResult<SignOperationCreate>
    suspend fun getCreditPaymentInfo(data: CreditPaymentData): RequestResult<CreditPaymentModel>
    suspend fun getCreditPaymentCalculation(data: CreditPaymentData): RequestResult<List<CreditPaymentModel>>
    suspend fun checkoutRegisterCreditOrder(data: CheckoutRegisterCreditOrderData): RequestResult<Otp>
    suspend fun checkoutRegisterCreditOrderByPep(data: CheckoutRegisterCreditOrderData): RequestResult<SignOperationCreate>
    /**
     * Overload of the parameterless getCreditOrderMeta that takes an order id.
     */
    suspend fun getCreditOrderMeta(id: Int): RequestResult<CreditOrderMetaModel>
    suspend fun getCreditClientInfo(orderId: Int): RequestResult<ClientInfoModel>
    suspend fun getCreditShowcase(): RequestResult<List<CreditShowcaseModel>>
    suspend fun getCreditOrderInfoState(id: Int): RequestResult<CreditOrderStateModel>
    /**
     * Returns a bare Double, which GetAllFilesMaxSize passes through unchanged as its result.
     */
    suspend fun getAddDocumentConfigForCredit(): RequestResult<Double>
    suspend fun confirmCreditClientInfo(clientInfoConfirmationModel: ClientInfoConfirmationModel): RequestResult<Unit>
    /**
     * Succeeds with None, not with Unit as confirmCreditClientInfo and userActivityEvent do.
     */
    suspend fun rejectCreditOrder(orderId: Int): RequestResult<None>
    suspend fun userActivityEvent(userActivityEvent:UserActivityEvent):RequestResult<Unit>
    /**
     * A success may carry a null File, which CheckoutRegisterCreditOrderByPepUseCase forwards into
     * its result data without checking.
     */
    suspend fun fetchDocumentForSignature(id: Long): RequestResult<File?>
}
