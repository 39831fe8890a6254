/*
 * Pairs an optional file with a required sign operation result.
 */
package ru.melsarel.brs2.featureMain.model.data

import java.io.File

import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate

data class RegisterCreditOrderApprovalPepResultData(
    val file: File?,
    val signOperationCreate: SignOperationCreate,
)
