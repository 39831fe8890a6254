/*
 * Names three OTP operation-confirmation request variants; nothing shown selects among them.
 */
package ru.melsarel.brs2.rest_api

enum class OtpConfirmationRequestType {
    REQUEST_OPERATION_CONFIRM,
    REQUEST_OPERATION_CONFIRM_SHORT_OTP_ID_NAME,
    REQUEST_OPERATION_CONFIRM_WITHOUT_VALUE;
}
