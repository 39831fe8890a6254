/*
 * Defines the data operations of the installments feature. Each is a suspend call that returns a
 * RequestResult, so callers handle success and failure from one value. The three form loaders take
 * a transaction id and a product id. The open and cancellation create calls both return an Otp
 * model. The additional agreement operations take an Int id for check and create, but a Long id
 * when fetching the document file.
 */
package ru.melsarel.brs2.feature_installments.feature.domain

import java.io.File
import ru.melsarel.brs2.feature_installments.feature.model.InstallmentDetailFormModel
import ru.melsarel.brs2.feature_installments.feature.model.additional_agreement.CheckAdditionalAgreementModel
import ru.melsarel.brs2.feature_installments.feature.model.additional_agreement.CreateAdditionalAgreementModel
import ru.melsarel.brs2.feature_installments.feature.model.installment_cancellation.InstallmentCancellationData
import ru.melsarel.brs2.feature_installments.feature.model.installment_cancellation.InstallmentCancellationFormModel
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.OpenInstallmentData
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.OpenInstallmentFormModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface InstallmentsRepository {
    suspend fun getIssuedInstalmentInfo(): RequestResult<InstallmentModel>
    suspend fun createOpenInstallment(data: OpenInstallmentData): RequestResult<Otp>
    suspend fun getOpenInstallmentForm(
        transactionId: Long,
        productId: ProductId
    ): RequestResult<OpenInstallmentFormModel>

    suspend fun getInstallmentDetailForm(
        transactionId: Long,
        productId: ProductId
    ): RequestResult<InstallmentDetailFormModel>

    suspend fun getInstallmentCancellationForm(
        transactionId: Long,
        productId: ProductId
    ): RequestResult<InstallmentCancellationFormModel>

    suspend fun createInstallmentCancellation(data: InstallmentCancellationData):
                RequestResult<Otp>

    /**
     * operationType is a free string; CheckAdditionalAgreementUseCase always supplies installment.
     */
    suspend fun checkInstallmentAdditionalAgreement(
        id: Int,
        operationType: String
    ): RequestResult<CheckAdditionalAgreementModel>

    suspend fun createInstallmentAdditionalAgreement(id: Int): RequestResult<CreateAdditionalAgreementModel>

    /**
     * Because the File type is nullable, a successful result may still carry a null file, and
     * callers must handle that case.
     */
    suspend fun getAdditionalAgreement(id: Long): RequestResult<out File?>

}
