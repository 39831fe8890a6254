/*
 * Two-document variant in which each of two optional files sits beside its own optional sign
 * operation, so any of the four may be missing.
 */
package ru.melsarel.brs2.featureMain.model.data

import java.io.File

import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate

data class RegisterCreditOrderApprovalPepResultDataTwoDocuments(
    val firstFile: File?,
    val secondFile: File?,
    val signOperationCreateFirst: SignOperationCreate?,
    val signOperationCreateSecond: SignOperationCreate?
)
