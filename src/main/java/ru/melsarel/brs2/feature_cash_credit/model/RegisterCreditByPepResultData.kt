/*
 * Pairs an optional file with the sign operation created for the credit registration.
 */
package ru.melsarel.brs2.feature_cash_credit.model

import java.io.File

import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate

data class RegisterCreditByPepResultData(
    val file: File?,
    val signOperationCreate: SignOperationCreate
)
