/*
 * Holds the repayment form data, with closingDate and earlyFullMinDate already parsed into
 * Calendar values by the mapper.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.model.repayment

import com.example.feature_credit_utils.model.RepaymentCreditDetailModel
import java.util.Calendar
import ru.melsarel.brs2.utils.help_data.TextData

data class CreditDetailedInfoModel(
    val productName: TextData,
    val details: RepaymentCreditDetailModel,
    val contractNumber: String,
    val closingDate: Calendar,
    val earlyFullMinDate: Calendar
)
