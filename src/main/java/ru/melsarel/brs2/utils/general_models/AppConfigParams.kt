/*
 * Names app configuration parameters; its single constant covers OTP resend timing.
 */
package ru.melsarel.brs2.utils.general_models

enum class AppConfigParams {
    REPEAT_OTP_SENDING_INTERVAL
}
