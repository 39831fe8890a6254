/*
 * Bundles a SignOperationCreate result with an optional File in one immutable value.
 */
package ru.melsarel.brs2.feature_issue_card.model

import java.io.File

import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate

data class IssueCreditCardFrontResultModel(
    val createResult: SignOperationCreate,
    val document: File?
)
