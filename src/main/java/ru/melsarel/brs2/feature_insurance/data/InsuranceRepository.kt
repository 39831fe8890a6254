/*
 * Declares the data contract for sport insurance: client acceptance, sum calculation, agreement
 * creation and OTP confirmation, PDF documents, showcases, product balances and the list of
 * products to pay from. Every call is a suspend function whose outcome is wrapped in
 * RequestResult, so callers run it from a coroutine and unpack success or failure themselves.
 * Several calls return Int identifiers, and others take Int ids named insuranceId, operationId or
 * actionId.
 */
package ru.melsarel.brs2.feature_insurance.data

import java.io.File

import ru.melsarel.brs2.feature_insurance.model.InsuranceShowcaseModel
import ru.melsarel.brs2.feature_insurance.model.InsuranceSportDetailModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportCreate
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportSum
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithDocumentIdModel

interface InsuranceRepository {
    suspend fun getInsuranceSportClientAcceptance(): RequestResult<Boolean>
    suspend fun getInsuranceSportSum(request: RequestInsuranceSportSum):RequestResult<ProductBalance>

    suspend fun createInsuranceSportClientAcceptance(insuranceId: Int): RequestResult<Int>

    suspend fun getInsuranceSportDetail(insuranceId: Int): RequestResult<InsuranceSportDetailModel>

    suspend fun createAgreementInsuranceSport(
        request: RequestInsuranceSportCreate
    ): RequestResult<Int>

    /**
     * otpValue is nullable, so the contract allows confirmation to be sent without a code.
     */
    suspend fun confirmAgreementInsuranceSportV2(operationId: Int, otpValue: String?): RequestResult<Unit>

    /**
     * Both PDF calls allow a null File inside the result, so callers must handle a result that
     * carries no file.
     */
    suspend fun getDocumentPdf(id: Long): RequestResult<File?>

    suspend fun getInsuranceSportClientAcceptancePdf(insuranceId: Int): RequestResult<File?>

    /**
     * Callers that omit actual get true.
     */
    suspend fun getProductBalance(
        productId: ProductId,
        actual: Boolean = true
    ): RequestResult<ProductBalance>

    suspend fun getShowcases(): RequestResult<List<InsuranceShowcaseModel>>

    suspend fun createAgreementInsuranceSportV2(
        request: RequestInsuranceSportCreate
    ): RequestResult<OtpWithDocumentIdModel>

    suspend fun confirmCreateAgreementInsuranceSport(actionId: Int): RequestResult<Otp?>
    suspend fun getProductListForPayment(params: Unit): RequestResult<List<ProductModel.Product>>
}
