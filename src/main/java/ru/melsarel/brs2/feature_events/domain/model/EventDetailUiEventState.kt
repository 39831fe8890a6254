/*
 * A closed set of one-shot UI events: none, OTP data, or a toast message.
 */
package ru.melsarel.brs2.feature_events.domain.model

import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData

sealed class EventDetailUiEventState {
    /**
     * A shared singleton that stands for no pending event.
     */
    object None: EventDetailUiEventState()

    data class OtpData(
        val url: NetworkOTP,
        val otp: Otp
    ): EventDetailUiEventState()

    /**
     * Carries the text to show in a toast.
     */
    data class Toast(
        val message: TextData,
    ): EventDetailUiEventState()
}
