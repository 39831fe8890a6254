/*
 * Confirms a payment after OTP entry by building a request DTO from the feature model and sending
 * it through the repository. The paylogic fields are first padded to at least ten entries. A
 * non-null auto-payment name then decides whether the request creates an auto-payment or confirms
 * an ordinary general payment. Both paths send the same URL, name, receiver and category, map the
 * product source and amounts through the shared mappers, and return the repository's RequestResult
 * unchanged.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import javax.inject.Inject
import ru.melsarel.brs2.featureOtpVerification.data.OtpVerificationRepository
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.confirmationDTO
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.AutoPayFieldValueDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.AutoPayFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.FieldValueDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentFieldsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toPaylogicFieldMap
import ru.melsarel.brs2.utils.general_models.models.payment.FormResultModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class GeneralPaymentConfirmUseCase @Inject constructor(
    private val repository: OtpVerificationRepository
) : UseCaseRequestResult<FormResultModel, OtpFeatureModel.GeneralPayment>() {
    override suspend fun run(params: OtpFeatureModel.GeneralPayment): RequestResult<FormResultModel> {
        // The field list is padded with nulls up to ten entries
        val paylogicFields = params.paylogicFields.toMutableList<Any?>().apply {
            // Lists that already have ten or more entries are left as they are, with nothing
            // trimmed; three fields, for example, get seven nulls appended, and the resulting ten
            // entries go to toPaylogicFieldMap.
            if (this.size < 10) repeat(10 - this.size) {
                this.add(null)
            }
        }.toPaylogicFieldMap()
        val confirmationDTO = params.confirmationDTO
        // Only the presence of autoPayName picks the auto-payment branch, which returns early;
        // every other request falls through to the general confirmation below.
        if (params.fieldValues.autoPayName != null) {
            // The arguments here are positional, so their order must follow the AutoPayFieldsDTO
            // and AutoPayFieldValueDTO constructors; compared with the general path, limitAmount
            // and autoPayName are added, and an empty OTP value is sent as null.
            return repository.confirmAutoPayCreate(
                params.networkOTP.url,
                params.name,
                params.receiverId,
                params.categoryId,
                AutoPayFieldsDTO(
                    AutoPayFieldValueDTO(
                        params.fieldValues.productSource.toDTO(),
                        params.fieldValues.commission?.toAccountFundsDTO(),
                        params.fieldValues.amount.toAccountFundsDTO(),
                        params.fieldValues.receiver,
                        params.fieldValues.limitAmount,
                        params.fieldValues.autoPayName
                    ),
                    paylogicFields,
                    params.phaseIndex,
                    params.receiverId,
                    confirmationDTO.otpId,
                    confirmationDTO.otpValue.ifEmpty { null }
                )
            )
        }
        // The commission stays null when absent, the OTP id is sent as operationId, and an empty
        // OTP value becomes null, as in the auto-payment branch.
        return repository.confirmGeneralPayment(
            url = params.networkOTP.url,
            name = params.name,
            receiverId = params.receiverId,
            categoryId = params.categoryId,
            fieldsDTO = PaymentFieldsDTO(
                fieldValues = FieldValueDTO(
                    productSource = params.fieldValues.productSource.toDTO(),
                    commission = params.fieldValues.commission?.toAccountFundsDTO(),
                    amount = params.fieldValues.amount.toAccountFundsDTO(),
                    receiver = params.fieldValues.receiver
                ),
                paylogicField = paylogicFields,
                phaseIndex = params.phaseIndex,
                operationId = confirmationDTO.otpId,
                otpValue = confirmationDTO.otpValue.ifEmpty { null },
                receiverId = params.receiverId
            )
        )
    }
}
