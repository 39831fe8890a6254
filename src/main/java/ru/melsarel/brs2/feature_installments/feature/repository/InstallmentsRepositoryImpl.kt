/*
 * Adapts the installment repository contract to calls on the injected BankNetwork. Each method
 * builds or converts a request, awaits the suspend network call, and turns the response into a
 * feature model through RequestResult.map. The only state is the network reference, so the methods
 * need no particular call order. The two create methods return an Otp, and the three form requests
 * send the same product-and-transaction body.
 */
package ru.melsarel.brs2.feature_installments.feature.repository

import java.io.File

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData as toOtpData
import ru.melsarel.brs2.feature_installments.feature.domain.InstallmentsRepository
import ru.melsarel.brs2.feature_installments.feature.model.InstallmentDetailFormModel
import ru.melsarel.brs2.feature_installments.feature.model.additional_agreement.CheckAdditionalAgreementModel
import ru.melsarel.brs2.feature_installments.feature.model.additional_agreement.CreateAdditionalAgreementModel
import ru.melsarel.brs2.feature_installments.feature.model.installment_cancellation.InstallmentCancellationData
import ru.melsarel.brs2.feature_installments.feature.model.installment_cancellation.InstallmentCancellationFormModel
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.OpenInstallmentData
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.OpenInstallmentFormModel
import ru.melsarel.brs2.feature_installments.feature.model.toData
import ru.melsarel.brs2.feature_installments.feature.model.toDTO
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.installments.request.RequestInstallment
import ru.melsarel.brs2.utils.general_models.mapper.toDTO as toCardDTO
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

import unnamed.toData as toInstallmentData

/**
 * Built by constructor injection and keeps no mutable state, so one instance can serve every call.
 */
class InstallmentsRepositoryImpl @Inject constructor(
    private val network: BankNetwork,
) : InstallmentsRepository {

    override suspend fun getIssuedInstalmentInfo(): RequestResult<InstallmentModel> {
        // Only the nested installment field of the response is converted, using the aliased
        // toInstallmentData.
        return network.getInstallments().map { it.installment.toInstallmentData() }
    }

    override suspend fun getInstallmentCancellationForm(
        transactionId: Long,
        productId: ProductId,
    ): RequestResult<InstallmentCancellationFormModel> {
        // Holds the converted product id first and the transaction id second, so the argument
        // order must match RequestInstallment's constructor.
        val body = RequestInstallment(
            productId.toCardDTO(),
            transactionId,
        )
        // Converts the nested response field, while the open-installment form converts the whole
        // DTO.
        return network.getInstallmentCancellationForm(body).map { it.response.toData() }
    }

    override suspend fun getOpenInstallmentForm(
        transactionId: Long,
        productId: ProductId,
    ): RequestResult<OpenInstallmentFormModel> {
        val body = RequestInstallment(
            productId.toCardDTO(),
            transactionId,
        )
        // Calls toData on the DTO itself, not on a response field.
        return network.getOpenInstallmentForm(body).map { it.toData() }
    }

    override suspend fun createInstallmentCancellation(
        data: InstallmentCancellationData,
    ): RequestResult<Otp> {
        // Sends the cancellation data as a DTO; the aliased toOtpData keeps the OTP mapper apart
        // from the feature's own toData.
        return network.createInstallmentCancellation(data.toDTO()).map { it.toOtpData() }
    }

    override suspend fun createOpenInstallment(
        data: OpenInstallmentData,
    ): RequestResult<Otp> {
        return network.createOpenInstallment(data.toDTO()).map { it.toOtpData() }
    }

    override suspend fun checkInstallmentAdditionalAgreement(
        id: Int,
        operationType: String,
    ): RequestResult<CheckAdditionalAgreementModel> {
        // Passes the Int id and operationType through unchanged.
        return network.checkInstallmentAdditionalAgreement(
                id,
                operationType,
            ).map { dto -> dto.toData() }
    }

    override suspend fun createInstallmentAdditionalAgreement(id: Int): RequestResult<CreateAdditionalAgreementModel> {
        return network.createInstallmentAdditionalAgreement(id).map { dto -> dto.toData() }
    }

    /**
     * Requests the PDF by its Long id and returns the response's document field, which the return
     * type allows to be null.
     */
    override suspend fun getAdditionalAgreement(id: Long): RequestResult<File?> {
        return network.getDocumentPdf(id).map { dto -> dto.document }
    }

    override suspend fun getInstallmentDetailForm(
        transactionId: Long,
        productId: ProductId,
    ): RequestResult<InstallmentDetailFormModel> {
        val body = RequestInstallment(
            productId.toCardDTO(),
            transactionId,
        )
        // Converts the nested response field into the detail form model.
        return network.getInstallmentDetailForm(body).map { it.response.toData() }
    }

}
