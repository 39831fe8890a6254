/*
 * Turns an OTP creation response that carries extra data into a plain OTP response. As a side
 * effect, it loads the PDF of any referenced document into a Ref holder shared with the caller.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import java.io.File

import kotlin.jvm.internal.Ref

import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalDataV2DTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate

class CreateSignDocumentCreateOtp(
    private val document: Ref.ObjectRef<File?>,
    private val repository: OtpVerificationRepositoryImpl
) {

    suspend operator fun invoke(
        dto: OtpWithAdditionalDataV2DTO
    ): ResponseOtpOperationCreate{
        // If there is no documentId, the holder keeps its old value. A null result or document
        // sets it to null.
        dto.additionalData?.documentId?.let {
            val pdf = repository.bankRestApi.getDocumentPdf(it).result
            document.element = pdf?.document
        }

        return ResponseOtpOperationCreate(OtpDTO(dto.otpId, dto.otpNumber, dto.confirmType))
    }
}
