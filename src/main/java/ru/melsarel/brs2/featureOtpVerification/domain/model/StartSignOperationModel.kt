/*
 * Pairs an optional document file with the OTP used to start signing.
 */
package ru.melsarel.brs2.featureOtpVerification.domain.model

import java.io.File

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

data class StartSignOperationModel(
    val document: File?,
    val otp: Otp
)
