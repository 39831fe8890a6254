/*
 * Pairs an Otp with the transfer's additional data as one immutable value.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

data class FastPaymentAbroadTransferCreate(
    val otp: Otp,
    val additionalData: FastPaymentAbroadTransferCreateAdditionalData
)
