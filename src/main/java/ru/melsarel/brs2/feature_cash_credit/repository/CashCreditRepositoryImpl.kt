/*
 * Adapts the BankNetwork client to the CashCreditRepository contract for cash credit orders. Each
 * method converts any domain input with toDTO, calls one network method, and turns the reply into
 * a domain model with map. The class holds no state beyond the injected client, so none of its
 * methods relies on another having run first.
 */
package ru.melsarel.brs2.feature_cash_credit.repository

import java.io.File

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_cash_credit.domain.CashCreditRepository
import ru.melsarel.brs2.feature_cash_credit.model.CheckoutRegisterCreditOrderData
import ru.melsarel.brs2.feature_cash_credit.model.CreditOrderMetaModel
import ru.melsarel.brs2.feature_cash_credit.model.CreditShowcaseModel
import ru.melsarel.brs2.feature_cash_credit.model.RegisterCreditData
import ru.melsarel.brs2.feature_cash_credit.model.toDTO
import ru.melsarel.brs2.feature_cash_credit.model.toData
import ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation.ClientInfoConfirmationModel
import ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation.ClientInfoModel
import ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation.toDTO
import ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.product.user_activity.request.RequestUserActivityEvent
import ru.melsarel.brs2.utils.general_models.data.CreditPaymentData
import ru.melsarel.brs2.utils.general_models.data.CreditPaymentModel
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.CreditOrderStateModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.toDto
import ru.melsarel.brs2.utils.use_case.None

class CashCreditRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : CashCreditRepository {
    /**
     * Only the otp field of the response is converted and returned; every other field of the reply
     * is dropped.
     */
    override suspend fun checkoutRegisterCreditOrder(data: CheckoutRegisterCreditOrderData): RequestResult<Otp> =
        bankNetwork.checkoutRegisterCreditOrder(data.toDTO()).map {
            it.otp.toData()
        }

    /**
     * Takes the same input as checkoutRegisterCreditOrder but returns a SignOperationCreate built
     * from the response wrapper instead of an Otp.
     */
    override suspend fun checkoutRegisterCreditOrderByPep(data: CheckoutRegisterCreditOrderData): RequestResult<SignOperationCreate> =
        bankNetwork.checkoutRegisterCreditOrderByPep(data.toDTO()).map {
            it.response.toData()
        }

    /**
     * Has no map step, so the network method's own RequestResult<Unit> is returned unchanged.
     */
    override suspend fun confirmCreditClientInfo(clientInfoConfirmationModel: ClientInfoConfirmationModel): RequestResult<Unit> =
        bankNetwork.confirmCreditClientInfo(clientInfoConfirmationModel.toDTO())

    /**
     * The document may be null and is passed through as is, so callers must handle a result that
     * holds no file.
     */
    override suspend fun fetchDocumentForSignature(id: Long): RequestResult<File?> =
        bankNetwork.getDocumentPdf(id).map {
            it.document
        }

    /**
     * Of the whole config, only allFilesMaxSizeMB is kept, and it is returned as a bare Double.
     */
    override suspend fun getAddDocumentConfigForCredit(): RequestResult<Double> =
        bankNetwork.getAddDocumentConfigForCredit().map {
            it.config.allFilesMaxSizeMB
        }

    override suspend fun getCreditClientInfo(orderId: Int): RequestResult<ClientInfoModel> =
        bankNetwork.getCreditClientInfo(orderId).map {
            it.creditClientInfo.toData()
        }

    /**
     * Unlike the other methods, this converts the whole response with toData rather than a nested
     * field.
     */
    override suspend fun getCreditOrderInfoState(id: Int): RequestResult<CreditOrderStateModel> =
        bankNetwork.getCreditOrderInfoState(id).map {
            it.toData()
        }

    /**
     * This method, getCreditOrderMetaPawnRealty and the overload taking an id all unwrap the meta
     * field with the same toData, so they return the same model type from different endpoints.
     */
    override suspend fun getCreditOrderMeta(): RequestResult<CreditOrderMetaModel> =
        bankNetwork.getCreditOrderMeta().map {
            it.meta.toData()
        }

    override suspend fun getCreditOrderMetaPawnRealty(): RequestResult<CreditOrderMetaModel> =
        bankNetwork.getCreditOrderMetaPawnRealty().map {
            it.meta.toData()
        }

    /**
     * Each element is converted on its own with order kept, so an empty list from the network
     * gives an empty list here.
     */
    override suspend fun getCreditPaymentCalculation(data: CreditPaymentData): RequestResult<List<CreditPaymentModel>> =
        bankNetwork.getCreditPaymentCalculation(data.toDTO()).map { list ->
            list.map { it.toData() }
        }

    override suspend fun getCreditPaymentInfo(data: CreditPaymentData): RequestResult<CreditPaymentModel> =
        bankNetwork.getCreditPaymentInfo(data.toDTO()).map {
            it.response.toData()
        }

    /**
     * Showcase entries are mapped one by one in the same way as the payment calculation list.
     */
    override suspend fun getCreditShowcase(): RequestResult<List<CreditShowcaseModel>> =
        bankNetwork.getCreditShowcase().map { list ->
            list.map { it.toData() }
        }

    override suspend fun registerCreditByPep(data: RegisterCreditData): RequestResult<SignOperationCreate> =
        bankNetwork.registerCreditByPep(data.toDTO()).map {
            it.response.toData()
        }

    /**
     * The response body is thrown away and replaced with a new None, so callers learn only whether
     * the rejection succeeded.
     */
    override suspend fun rejectCreditOrder(orderId: Int): RequestResult<None> =
        bankNetwork.rejectCreditOrder(orderId).map { None() }

    /**
     * The converted event must be wrapped in RequestUserActivityEvent before sending, and the
     * result is returned without mapping.
     */
    override suspend fun userActivityEvent(userActivityEvent: UserActivityEvent): RequestResult<Unit> =
        bankNetwork.userActivityEvent(RequestUserActivityEvent(userActivityEvent.toDto()))

    /**
     * This overload sends the order id, while the parameterless version requests meta with no id.
     */
    override suspend fun getCreditOrderMeta(id: Int): RequestResult<CreditOrderMetaModel> =
        bankNetwork.getCreditOrderMeta(id).map {
            it.meta.toData()
        }
}
