/*
 * Extension functions turn credit REST DTOs into this feature's models.
 * RepaymentCreditDetailDTO.toData is the outermost call and uses the balance and penalty mappers
 * for its nested parts. Amounts and the image go through the shared toData mapper imported from
 * general_models.
 */
package com.example.feature_credit_utils.model

import ru.melsarel.brs2.rest_api.model.credit.CreditBalanceDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditNextPaymentDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditPenaltyDTO
import ru.melsarel.brs2.rest_api.model.credit.RepaymentCreditDetailDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData

/**
 * Only nextPayment and totalEarlyAmount use ?., so a missing value stays null in the model.
 */
fun CreditBalanceDTO.toData(): CreditBalance {
    return CreditBalance(
        accountBalance = accountBalance.toData(),
        nextPayment = nextPayment?.toData(),
        principalAmount = principalAmount.toData(),
        requiredPayment = requiredPayment.toData(),
        totalEarlyAmount = totalEarlyAmount?.toData()
    )
}

fun CreditNextPaymentDTO.toData(): CreditNextPayment {
    return CreditNextPayment(
        amount = amount?.toData(),
        paymentDay = paymentDay
    )
}

fun CreditPenaltyDTO.toData(): CreditPenalty {
    return CreditPenalty(
        paymentDateAmount = paymentDateAmount.toData(),
        penaltyAmount = penaltyAmount.toData(),
        unpaidAmount = unpaidAmount.toData()
    )
}

/**
 * currentDate passes through as the raw String, and a null penalty stays null.
 */
fun RepaymentCreditDetailDTO.toData(): RepaymentCreditDetailModel {
    return RepaymentCreditDetailModel(
        currentDate = currentDate,
        balance = balance.toData(),
        penalty = penalty?.toData(),
        image = image.toData()
    )
}
