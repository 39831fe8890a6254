/*
 * Maps the partial early repayment response DTOs into the form, rejected-form and status models,
 * turning raw strings into TextData and balances into ProductBalance through shared mappers.
 * JvmName fixes the generated Java class name as MapperKt.
 */
@file:JvmName("MapperKt")

package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model

import com.example.feature_credit_utils.model.toData
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.cancel.CreditPartRepaymentFormRejectedModel
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.cancel.CreditPartRepaymentStatus
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.cancel.PartPaymentStatus
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.model.CreditRepaymentFormModel
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.CreditPartPaymentStatusDTO
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.PartRepaymentFormDTO
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponsePartRepaymentRejectedForm
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * maxRepaymentSum goes through toDataNew and details goes through the imported toData, while the
 * other fields are copied unchanged.
 */
fun PartRepaymentFormDTO.toData(): CreditRepaymentFormModel {
    return CreditRepaymentFormModel(
        productName = TextData.set(productName),
        details = details.toData(),
        contractNumber = contractNumber,
        closingDate = closingDate,
        earlyPartMinDate = earlyPartMinDate,
        maxRepaymentSum = maxRepaymentSum.toDataNew(),
        isEarlyPaymentTypeChangeEnable = isEarlyPaymentTypeChangeEnable
    )
}

/**
 * A null productName or contractNumber becomes an empty value, so the model never holds null text
 * there. refundAmount uses toData, not toDataNew.
 */
fun ResponsePartRepaymentRejectedForm.toData(): CreditPartRepaymentFormRejectedModel =
    CreditPartRepaymentFormRejectedModel(
        productName = productName.orEmpty().toTextData(),
        details = details.toData(),
        contractNumber = contractNumber.orEmpty(),
        maturityDate = maturityDate,
        refundAmount = refundAmount.toData()
    )

/**
 * A null message becomes empty text and a null amount stays null. paymentStatus must match an enum
 * name exactly, so "ACTIVE" gives ACTIVE but "active" gives SUCCESS.
 */
fun CreditPartPaymentStatusDTO.toData(): CreditPartRepaymentStatus {
    return CreditPartRepaymentStatus(
        message = TextData.set(message ?: ""),
        paymentStatus = PartPaymentStatus.statusOf(paymentStatus),
        amount = amount?.toDataNew(),
    )
}
