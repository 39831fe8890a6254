/*
 * Adapts the bank network client to the insurance repository contract for sports insurance. Each
 * method forwards one call to BankNetwork, wrapping plain arguments into request objects where
 * needed. It then uses map on the RequestResult to reduce the response to a domain model, an id, a
 * file or Unit. The class holds no state beyond the injected client, so ordering between calls
 * rests only on the ids callers pass along.
 */
package ru.melsarel.brs2.feature_insurance.data

import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_insurance.model.InsuranceShowcaseModel
import ru.melsarel.brs2.feature_insurance.model.InsuranceSportDetailModel
import ru.melsarel.brs2.feature_insurance.model.toData
import ru.melsarel.brs2.feature_payments_help.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.RequestProductBalance
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestCreateInsuranceSportClientAcceptance
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportCreate
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportSum
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithDocumentIdModel

class InsuranceRepositoryImpl @Inject constructor(
    private val bankRestApi: BankNetwork
) : InsuranceRepository {

    /**
     * Packs the contract id, card id, product type enum name and the actual flag into
     * RequestProductBalance; the return type is inferred from the converted productBalance.
     */
    override suspend fun getProductBalance(productId: ProductId, actual: Boolean) =
        bankRestApi.getProductBalance(
            RequestProductBalance(productId.contractId, productId.cardId, productId.productType.name, actual)
        ).map { it.productBalance.toData() }

    /**
     * The OTP value may be null; the empty mapping block discards the response body, leaving
     * callers only success or failure.
     */
    override suspend fun confirmAgreementInsuranceSportV2(
        operationId: Int,
        otpValue: String?
    ): RequestResult<Unit> = bankRestApi.confirmAgreementInsuranceSportV2(
        RequestOperationConfirmWithoutValue(
            operationId,
            otpValue
        )
    ).map { }

    /**
     * The action id is an Int of the same kind that createAgreementInsuranceSport and
     * createInsuranceSportClientAcceptance return.
     */
    override suspend fun confirmCreateAgreementInsuranceSport(actionId: Int): RequestResult<Otp> =
        bankRestApi.confirmCreateAgreementInsuranceSport(actionId).map { it.otp.toData() }

    /**
     * Keeps only actionId from the response dto and drops the rest.
     */
    override suspend fun createAgreementInsuranceSport(request: RequestInsuranceSportCreate): RequestResult<Int> =
        bankRestApi.createAgreementInsuranceSport(
            request
        ).map { it.dto.actionId }

    /**
     * Unlike the non-V2 call, the whole dto is converted to OtpWithDocumentIdModel instead of
     * yielding just an action id.
     */
    override suspend fun createAgreementInsuranceSportV2(request: RequestInsuranceSportCreate): RequestResult<OtpWithDocumentIdModel> =
        bankRestApi.createAgreementInsuranceSportV2(
            request
        ).map { it.dto.toData() }

    override suspend fun createInsuranceSportClientAcceptance(insuranceId: Int): RequestResult<Int> =
        bankRestApi.createInsuranceSportClientAcceptance(
            RequestCreateInsuranceSportClientAcceptance(
                insuranceId
            )
        ).map { it.dto.actionId }

    /**
     * The nullable File is the response's document field passed through unchanged.
     */
    override suspend fun getDocumentPdf(id: Long): RequestResult<File?> =
        bankRestApi.getDocumentPdf(
            id
        ).map { it.document }

    /**
     * No map is applied, so the network call must already return RequestResult<Boolean>.
     */
    override suspend fun getInsuranceSportClientAcceptance(): RequestResult<Boolean> =
        bankRestApi.getInsuranceSportClientAcceptance()

    override suspend fun getInsuranceSportClientAcceptancePdf(insuranceId: Int): RequestResult<File?> =
        bankRestApi.getInsuranceSportClientAcceptancePdf(
            insuranceId
        ).map { it.file }

    override suspend fun getInsuranceSportDetail(insuranceId: Int): RequestResult<InsuranceSportDetailModel> =
        bankRestApi.getInsuranceSportDetail(
            insuranceId
        ).map { it.dto.toData() }

    /**
     * Converts with toDataNew rather than toData.
     */
    override suspend fun getInsuranceSportSum(request: RequestInsuranceSportSum): RequestResult<ProductBalance> =
        bankRestApi.getInsuranceSportSum(request).map { it.dto.toDataNew() }

    /**
     * params is ignored, because the source list request takes no arguments.
     */
    override suspend fun getProductListForPayment(params: Unit) =
        bankRestApi.getInsuranceSourceList().map {
            // Converts each product in list order; an empty list gives an empty result.
            it.list.map { product ->
                product.toData()
            }
        }

    /**
     * Converts each showcase separately, keeping the response order.
     */
    override suspend fun getShowcases(): RequestResult<List<InsuranceShowcaseModel>> =
        bankRestApi.getInsuranceShowcase().map { it.showcases.map { sc -> sc.toData() } }
}
