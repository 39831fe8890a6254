/*
 * Maps credit debt DTOs into domain models, converting each nested amount with its own mapper.
 */
package ru.melsarel.brs2.utils.general_models.mapper

import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditDebtInfoDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditPaymentDayAmountDTO
import ru.melsarel.brs2.utils.general_models.data.CreditDebtModel
import ru.melsarel.brs2.utils.general_models.data.CreditPaymentDayAmount

/**
 * Converts the optional part-repayment amount only when present and leaves it null otherwise.
 */
fun CreditDebtInfoDTO.toData(): CreditDebtModel =
    CreditDebtModel(
        debtSum = debtSum.toDataNew(),
        creditPaymentDayAmount = creditPaymentDayAmount.toData(),
        creditPartRepaymentAmount = creditPartRepaymentAmount?.toData()
    )

/**
 * Copies paymentDay as it is.
 */
fun CreditPaymentDayAmountDTO.toData(): CreditPaymentDayAmount =
    CreditPaymentDayAmount(
        paymentDay = paymentDay,
        repaymentAmount = repaymentAmount.toDataNewFromNull()
    )
