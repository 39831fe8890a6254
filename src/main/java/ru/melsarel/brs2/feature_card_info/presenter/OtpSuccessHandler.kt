/*
 * Forwards each received Otp unchanged to the success callback given at construction.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal class OtpSuccessHandler(
    private val onSuccess: (value: Otp) -> Unit,
) {

    suspend operator fun invoke(it: Otp) {
        onSuccess(it)
    }
}
