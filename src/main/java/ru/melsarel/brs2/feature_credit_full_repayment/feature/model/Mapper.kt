/*
 * Converts full-repayment REST responses into the feature's domain models. Names and messages
 * become TextData, details and amounts go through the imported toData mappers, and date strings
 * are parsed into Calendar.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.model

import com.example.feature_credit_utils.model.toData
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.cancel.CreditFullRepaymentFormRejectedModel
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.repayment.CreditDetailedInfoModel
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.repayment.CreditFullRepaymentStatus
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.repayment.FullRepaymentStatus
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditDetailedInfo
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditFullRepaymentFormRejected
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditFullRepaymentStatus
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toTextData

fun ResponseCreditFullRepaymentFormRejected.toData(): CreditFullRepaymentFormRejectedModel {
    return CreditFullRepaymentFormRejectedModel(
        (productName ?: "").toTextData(),
        details.toData(),
        contractNumber ?: "",
        maturityDate,
        fullRepaymentAmount.toData()
    )
}

fun ResponseCreditDetailedInfo.toData(): CreditDetailedInfoModel {
    return CreditDetailedInfoModel(
        productName.toTextData(),
        details.toData(),
        contractNumber,
        closingDate.toCalendar(true),
        earlyFullMinDate.toCalendar()
    )
}

fun ResponseCreditFullRepaymentStatus.toData(): CreditFullRepaymentStatus {
    return CreditFullRepaymentStatus(
        message.toTextData(),
        FullRepaymentStatus.valueOf(paymentStatus)
    )
}
